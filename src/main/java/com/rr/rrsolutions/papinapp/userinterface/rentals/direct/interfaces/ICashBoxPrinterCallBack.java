/*
 * Callback pair that reports either a success string or a failure message.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.direct.interfaces;

public interface ICashBoxPrinterCallBack {
    public void onCashBoxSuccess(String openCashBox);

    public void onCashBoxFailure(String failMessage);
}
