/*
 * Callback contract reporting whether a QR code is assigned, or an error.
 */
package com.rr.rrsolutions.papinapp.userinterface.assign.interfaces;

public interface IQRCodeAssigned {

    void onSuccessQRCode(boolean assigned);

    void onFailureQRCode(String message);

}
