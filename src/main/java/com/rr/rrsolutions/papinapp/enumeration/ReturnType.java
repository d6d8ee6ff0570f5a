package com.rr.rrsolutions.papinapp.enumeration;

/**
 * Return kinds: normal, partial return, or a partial cancellation.
 */
public enum ReturnType {
    Normal,
    Partial_Return,
    Partial_Cancellation
}
