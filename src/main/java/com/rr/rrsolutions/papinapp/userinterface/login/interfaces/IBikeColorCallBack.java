/*
 * Reports the result of loading bike colors: the list on success, or a failure with no message.
 */
package com.rr.rrsolutions.papinapp.userinterface.login.interfaces;

import com.rr.rrsolutions.papinapp.database.model.BikeColor;

import java.util.List;

public interface IBikeColorCallBack {
    void onSuccessBikeColor(List<BikeColor> bikeColors);
    void onFailureBikeColor();
}
