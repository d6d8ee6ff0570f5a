/*
 * Callback contract for saving a bike check-in, reporting either a success flag or an error
 * message.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.bikecheckin.interfaces;

public interface ISaveBikeCheckInCallBack {

    void onSuccessSaveBikeCheckIn(boolean success);

    void onFailureSaveBikeCheckIn(String error);

}
