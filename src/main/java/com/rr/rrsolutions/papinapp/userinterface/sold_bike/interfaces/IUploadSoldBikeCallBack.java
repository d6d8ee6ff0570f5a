package com.rr.rrsolutions.papinapp.userinterface.sold_bike.interfaces;

/**
 * Callback for a sold-bike upload; a failure passes back the error message.
 */
public interface IUploadSoldBikeCallBack {

    void onSuccessUploadBike();

    void onFailureUploadBike(String message);

}
