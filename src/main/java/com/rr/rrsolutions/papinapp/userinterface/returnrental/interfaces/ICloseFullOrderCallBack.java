/*
 * Reports whether closing a full order succeeded, or gives a failure message.
 */
package com.rr.rrsolutions.papinapp.userinterface.returnrental.interfaces;

public interface ICloseFullOrderCallBack {

    void onSuccessFullOrder(boolean success);

    void onFailureFullOrder(String message);
}
