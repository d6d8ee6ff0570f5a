/*
 * Lists the payment kinds a cash-box entry can record, from None to Rounding.
 */
package com.rr.rrsolutions.papinapp.enumeration;

public enum CashBoxPaymentType {
    None,
    Cash,
    Credit,
    Draft,
    Coupon,
    Bankomat,
    Rounding
}
