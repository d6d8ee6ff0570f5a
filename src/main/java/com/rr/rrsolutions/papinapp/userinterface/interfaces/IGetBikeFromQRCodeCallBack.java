/*
 * Delivers the bike product found from a QR code, or an error message on failure.
 */
package com.rr.rrsolutions.papinapp.userinterface.interfaces;

import com.rr.rrsolutions.papinapp.gsonmodels.BikeProduct;

public interface IGetBikeFromQRCodeCallBack {

    void onSuccessFromQRCode(BikeProduct bikeProduct);

    void onFailureFromQRCode(String error);
}
