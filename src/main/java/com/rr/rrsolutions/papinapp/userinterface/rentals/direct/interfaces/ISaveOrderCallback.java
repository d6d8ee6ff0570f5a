/*
 * Callback pair that signals order success without data, or failure with a message.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.direct.interfaces;

public interface ISaveOrderCallback {
    void onSuccessOrder();

    void onFailureOrder(String failMessage);
}
