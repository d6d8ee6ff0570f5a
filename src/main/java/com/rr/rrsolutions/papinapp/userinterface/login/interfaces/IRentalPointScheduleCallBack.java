/*
 * Delivers a rental point's schedule on success, or a failure with no message.
 */
package com.rr.rrsolutions.papinapp.userinterface.login.interfaces;

import com.rr.rrsolutions.papinapp.gsonmodels.RentalPointSchedule;

public interface IRentalPointScheduleCallBack {
    void onSuccessSchedule(RentalPointSchedule rentalPointSchedule);
    void onFailureSchedule();
}
