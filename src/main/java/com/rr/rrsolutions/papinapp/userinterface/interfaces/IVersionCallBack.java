/*
 * Delivers an AppVersion object on success, or an error message on failure.
 */
package com.rr.rrsolutions.papinapp.userinterface.interfaces;

import com.rr.rrsolutions.papinapp.gsonmodels.AppVersion;

public interface IVersionCallBack {

    void onSuccessVersion(AppVersion appVersion);

    void onFailureVersion(String error);
}
