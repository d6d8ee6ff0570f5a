/*
 * Callback pair that reports either an available count or a failure message.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.direct.interfaces;

public interface IGetAvailabilityForBikeTypeCallBack {
    void onSuccessAvailableBikeType(int availableCount);

    void onFailureAvailableBikeType(String failMessage);
}
