/*
 * Marks a locally kept order as either pending or completed.
 */
package com.rr.rrsolutions.papinapp.enumeration;

public enum LocalOrderStatus {
    PENDING,
    COMPLETED
}
