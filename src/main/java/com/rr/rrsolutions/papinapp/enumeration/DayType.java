/*
 * Rental duration kinds, ranging from one hour up to several days.
 */
package com.rr.rrsolutions.papinapp.enumeration;

public enum DayType {
    ONEHOUR,
    TWOHOURS,
    HALFDAY,
    ONEDAY,
    MOREDAYS
}
