/*
 * Reports a success flag, or failure with a string of error details.
 */
package com.rr.rrsolutions.papinapp.userinterface.returnrental.interfaces;

public interface IPartialCancellationBikesCallBack {


    void onSuccess(boolean success);

    void onFailure(String errorDetails);
}
