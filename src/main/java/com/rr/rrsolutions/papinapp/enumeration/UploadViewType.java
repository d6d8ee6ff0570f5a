package com.rr.rrsolutions.papinapp.enumeration;

/**
 * Record kinds an upload view can show, covering rentals, returns, cancellations, check-ins,
 * signatures, tickets, defects, transfers, coupons, reprints and edits.
 */
public enum UploadViewType {
    Direct_Rental,
    Booked_Rental,
    Reservation,
    Return,
    Full_Cancellation,
    Partial_Cancellation,
    Partial_Return,
    Exchange_Bike,
    Client_CheckIn,
    Signature,
    Ticket,
    Defect,
    Assign,
    CheckIn,
    Transfer,
    Bike_CheckIn,
    Coupon,
    RePrint,
    Modify,
}
