/*
 * Reports the outcome of a status change as a boolean, or an error message.
 */
package com.rr.rrsolutions.papinapp.userinterface.interfaces;

public interface IChangeStatusCallBack {

    void onSuccess(boolean status);

    void onFailure(String error);
}
