/*
 * Reports the result of an app version check: a version string and a URL, or an error.
 */
package com.rr.rrsolutions.papinapp.userinterface.home.interfaces;

public interface ICheckAppVersionCallBack {

    void onSuccessAppVersion(String version, String url);

    void onFailureAppVersion(String error);
}
