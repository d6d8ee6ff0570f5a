/*
 * Callback pair that delivers either a BikeProduct on success or an error message on failure.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.direct.interfaces;

import com.rr.rrsolutions.papinapp.gsonmodels.BikeProduct;

public interface IGetBikeByQRCodeWithPriceCallBack {
    void onSuccess(BikeProduct bikeProduct);

    void onFailure(String errorMessage);
}
