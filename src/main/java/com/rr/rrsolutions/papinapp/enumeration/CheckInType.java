/*
 * Check-in kinds: none, a client check-in, or a bike check-in.
 */
package com.rr.rrsolutions.papinapp.enumeration;

public enum CheckInType {
    NONE,
    CLIENT,
    BIKE
}
