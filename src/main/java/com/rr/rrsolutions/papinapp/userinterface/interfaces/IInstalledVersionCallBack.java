/*
 * Signals that an installed-version step succeeded, or failed with an error text.
 */
package com.rr.rrsolutions.papinapp.userinterface.interfaces;

public interface IInstalledVersionCallBack {

    void onSuccessInstalledVersion();

    void onFailureInstalledVersion(String error);
}
