package com.rr.rrsolutions.papinapp.enumeration;

/**
 * Rental operation kinds, from reservations and rentals to returns and exchanges.
 */
public enum RentalType {
    RESERVATION,
    BOOKED_RENTAL,
    DIRECT_RENTAL,
    RETURN,
    FULL_CANCELLATION,
    CLIENT_CHECK_IN,
    PREPARATION,
    BIKE_EXCHANGE
}
