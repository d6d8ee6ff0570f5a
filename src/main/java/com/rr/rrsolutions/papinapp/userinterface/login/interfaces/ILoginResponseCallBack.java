package com.rr.rrsolutions.papinapp.userinterface.login.interfaces;

/**
 * Tells the screen that login finished, or failed with a message.
 */
public interface ILoginResponseCallBack {
    void onLoginSucceed();
    void onLoginFailed(String message);
}
