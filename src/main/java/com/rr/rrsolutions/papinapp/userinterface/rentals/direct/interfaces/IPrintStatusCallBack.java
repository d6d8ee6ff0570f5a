/*
 * Callback pair that signals print success without data, or failure with a message.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.direct.interfaces;

public interface IPrintStatusCallBack {
    public void onPrintSuccess();

    public void onPrintFailure(String failMessage);
}
