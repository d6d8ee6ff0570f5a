/*
 * Reports the result of loading all rental points: the list on success, or a failure with no
 * message.
 */
package com.rr.rrsolutions.papinapp.userinterface.login.interfaces;

import com.rr.rrsolutions.papinapp.database.model.RentalPoint;

import java.util.List;

public interface IGetAllRentalPointsCallBack {
    void onSuccessRentalPoint(List<RentalPoint> rentalPoints);
    void onFailureRentalPoint();
}
