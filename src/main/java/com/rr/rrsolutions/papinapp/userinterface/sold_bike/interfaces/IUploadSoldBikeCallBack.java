package com.rr.rrsolutions.papinapp.userinterface.sold_bike.interfaces;

/**
 * Callback for a sold-bike upload; a failure passes back an id string.
 */
public interface IUploadSoldBikeCallBack {

    void onSuccessUploadBike();

    void onFailureUploadBike(String id);

}
