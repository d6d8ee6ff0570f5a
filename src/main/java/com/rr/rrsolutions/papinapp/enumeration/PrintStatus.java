package com.rr.rrsolutions.papinapp.enumeration;

/**
 * Print progress of a record: none, pending, or already printed.
 */
public enum PrintStatus {
    NONE,
    PENDING,
	PRINTED
	
}
