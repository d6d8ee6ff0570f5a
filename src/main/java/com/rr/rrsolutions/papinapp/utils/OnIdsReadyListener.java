/*
 * Callback that delivers five device and app identifier strings, or an error message.
 */
package com.rr.rrsolutions.papinapp.utils;

public interface OnIdsReadyListener {
    void onReady(String ssaid, String firebaseInstallationId, String fcmToken, String appVersion, String deviceInfo);
    void onError(String error);
}
