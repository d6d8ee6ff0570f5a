package com.rr.rrsolutions.papinapp.enumeration;

/**
 * Product states: available, rented, maintenance, transit, not available, or sold.
 */
public enum ProductStatus {
    NONE,
    AVAILABLE,
    RENTED,
    BIG_MAINTENANCE,
    LOCAL_MAINTENANCE,
    TRANSIT,
    NOT_AVAILABLE,
    SOLD
}
