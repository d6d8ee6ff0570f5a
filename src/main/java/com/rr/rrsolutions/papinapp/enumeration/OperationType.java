/*
 * Distinguishes the two operation kinds, update and reinstall.
 */
package com.rr.rrsolutions.papinapp.enumeration;

public enum OperationType {
    UPDATE,
    REINSTALL
}
