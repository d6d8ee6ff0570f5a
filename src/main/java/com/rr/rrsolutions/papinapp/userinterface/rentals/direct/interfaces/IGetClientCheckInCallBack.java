/*
 * Callback pair that delivers either a ClientCheckIn on success or a failure message on failure.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.direct.interfaces;

import com.rr.rrsolutions.papinapp.gsonmodels.ClientCheckIn;

public interface IGetClientCheckInCallBack {
    void onSuccessClientCheckIn(ClientCheckIn clientCheckIn);

    void onFailureClientCheckIn(String failMessage);
}
