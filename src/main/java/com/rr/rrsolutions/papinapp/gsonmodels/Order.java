package com.rr.rrsolutions.papinapp.gsonmodels;

/**
 * Result of the order request; no caller reads a member.
 */
public class Order {
}
