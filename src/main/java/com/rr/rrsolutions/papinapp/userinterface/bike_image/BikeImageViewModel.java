package com.rr.rrsolutions.papinapp.userinterface.bike_image;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.rr.rrsolutions.papinapp.web.WebManager;

/**
 * Forwards BikeImageFragment's bike lookup and photo upload to WebManager. The fragment shows its
 * own progress dialogs, and each call hands its callback straight to WebManager.
 */
public class BikeImageViewModel extends AndroidViewModel {

    private WebManager webManager;

    public BikeImageViewModel(@NonNull Application application) {
        super(application);
        webManager = new WebManager(application);
    }

    /**
     * Looks the bike up by its QR code; the answer goes to getBikeCallBack.
     */
    public void getBike(String qrCode, GetBikeCallBack getBikeCallBack) {
        webManager.getBike(qrCode, getBikeCallBack);
    }

    /**
     * Sends the JPEG bytes as the photo of the asset, under the given picture name.
     */
    public void uploadImage(int assetId, String name, byte[] jpeg, UploadBikeImageCallBack uploadBikeImageCallBack) {
        webManager.uploadBikeImage(assetId, name, jpeg, uploadBikeImageCallBack);
    }
}
