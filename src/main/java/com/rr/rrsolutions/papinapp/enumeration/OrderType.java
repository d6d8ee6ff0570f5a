package com.rr.rrsolutions.papinapp.enumeration;

/**
 * Order kinds: none, a direct rental, or a booked rental.
 */
public enum OrderType {
    None,
    Direct_Rental,
    Booked_Rental
}
