/*
 * Callback contract for fetching a bike check-in: success delivers the client's check-in data with
 * its list of bikes, failure delivers an error message.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.bikecheckin.interfaces;

import com.rr.rrsolutions.papinapp.gsonmodels.BikeCheckIn;
import com.rr.rrsolutions.papinapp.gsonmodels.ClientCheckIn;

import java.util.List;

public interface IGetBikeCheckInCallBack {

    void onSuccessBikeCheckIn(ClientCheckIn clientCheckIn, List<BikeCheckIn> bikeCheckIns);

    void onFailureBikeCheckIn(String error);

}
