package com.rr.rrsolutions.papinapp.enumeration;

/**
 * Ticket states: open, partially closed, or fully closed.
 */
public enum TicketStatus {
    Open,
    Partially_Closed,
    Closed
}
