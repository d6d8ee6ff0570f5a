/*
 * Reports the result of loading bike types: the list on success, or a failure with no message.
 */
package com.rr.rrsolutions.papinapp.userinterface.login.interfaces;

import com.rr.rrsolutions.papinapp.database.model.BikeType;

import java.util.List;

public interface IBikeTypeCallBack {
    void onSuccess(List<BikeType> bikeTypes);
    void onFailure();
}
