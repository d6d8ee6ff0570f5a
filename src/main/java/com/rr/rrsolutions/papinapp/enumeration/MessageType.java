/*
 * Incoming message kinds: plain message, version notice, or price.
 */
package com.rr.rrsolutions.papinapp.enumeration;

public enum MessageType {
    Message,
    Version,
    Price,
}
