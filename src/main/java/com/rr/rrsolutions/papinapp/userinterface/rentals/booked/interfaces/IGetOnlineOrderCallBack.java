/*
 * Callback for fetching an online order: one method receives the booking, the other receives an
 * error message.
 */
package com.rr.rrsolutions.papinapp.userinterface.rentals.booked.interfaces;

import com.rr.rrsolutions.papinapp.gsonmodels.OnlineBooking;

public interface IGetOnlineOrderCallBack {
    void onSuccessOnlineOrder(OnlineBooking onlineBooking);

    void onFailureOnlineOrder(String error);
}
