/*
 * Countries known to the app, with NONE for an unset value.
 */
package com.rr.rrsolutions.papinapp.enumeration;

public enum Countries {
    NONE,
    AUSTRIA,
    ITALY
}
