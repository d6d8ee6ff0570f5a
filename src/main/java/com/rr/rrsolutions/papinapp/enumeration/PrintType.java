package com.rr.rrsolutions.papinapp.enumeration;

/**
 * Printout kinds, covering contracts, cancellations, returns, daily reports, coupons, reprints,
 * printer tests, bike preparation, exchange and sale.
 */
public enum PrintType {
    PRINT_CONTRACT,
    CLOSE_CONTRACT,
    TEST,
    FULL_CANCELLATION_CONTRACT,
    SETUP_PRINTER_TEST,
    RESERVATION,
    PRINT_CLIENT_CHECK_IN,
    PARTIAL_CANCELLATION,
    PARTIAL_RETURN,
    DAILY_REPORT,
    COUPON,
    RE_PRINT,
    BIKE_PREPARATION,
    LONG_TERM_CONTRACT,
    REPRINT_LONG_TERM_CONTRACT,
    BIKE_EXCHANGE,
    SOLD_BIKE,
}
