/*
 * Order states: none, ongoing, then closed or cancelled at the end.
 */
package com.rr.rrsolutions.papinapp.enumeration;

public enum OrderStatus {
    NONE, ONGOING, CLOSED, CANCELLED
}
