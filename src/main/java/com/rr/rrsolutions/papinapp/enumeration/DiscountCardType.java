/*
 * Whether a discount card applies a percentage or a fixed value.
 */
package com.rr.rrsolutions.papinapp.enumeration;

public enum DiscountCardType {
    Percentage,
    Value
}
