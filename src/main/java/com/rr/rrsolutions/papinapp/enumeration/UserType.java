package com.rr.rrsolutions.papinapp.enumeration;

/**
 * Three user kinds: PAPIN, CLIENT and RENTALPOINT.
 */
public enum UserType {
    PAPIN,
    CLIENT,
    RENTALPOINT
}
