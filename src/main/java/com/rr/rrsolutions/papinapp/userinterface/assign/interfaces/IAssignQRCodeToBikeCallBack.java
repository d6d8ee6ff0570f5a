/*
 * Callback contract for assigning a QR code to a bike, reporting a message.
 */
package com.rr.rrsolutions.papinapp.userinterface.assign.interfaces;

public interface IAssignQRCodeToBikeCallBack {

    void onSuccess(String message);

    void onFailure(String message);

}
