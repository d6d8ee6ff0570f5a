/*
 * Reports a logout outcome as a boolean status, or an error message.
 */
package com.rr.rrsolutions.papinapp.userinterface.interfaces;

public interface ILogoutCallBack {

    void onSuccessLogout(boolean status);

    void onFailureLogout(String error);
}
