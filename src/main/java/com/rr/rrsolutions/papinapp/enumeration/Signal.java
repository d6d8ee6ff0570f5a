package com.rr.rrsolutions.papinapp.enumeration;

/**
 * Signal quality levels, ranging from good down to very poor.
 */
public enum Signal {
    GOOD,
    POOR,
    VERY_POOR
}
