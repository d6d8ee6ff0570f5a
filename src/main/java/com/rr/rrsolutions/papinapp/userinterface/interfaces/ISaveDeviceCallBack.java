/*
 * Signals whether saving the device succeeded, with an error message on failure.
 */
package com.rr.rrsolutions.papinapp.userinterface.interfaces;

public interface ISaveDeviceCallBack {

    void onSaveDeviceSuccess();

    void onSaveDeviceFailure(String error);
}
