/*
 * Listener for a bike image upload, with one call for success and one carrying an error message.
 */
package com.rr.rrsolutions.papinapp.userinterface.bike_image;

public interface UploadBikeImageCallBack {
    void onBikeImageSuccess();

    void onBikeImageError(String error);
}
