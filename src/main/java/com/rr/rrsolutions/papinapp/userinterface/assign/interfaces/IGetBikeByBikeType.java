/*
 * Callback contract returning a bike asset looked up by bike type, or an error message.
 */
package com.rr.rrsolutions.papinapp.userinterface.assign.interfaces;

import com.rr.rrsolutions.papinapp.gsonmodels.Asset;

public interface IGetBikeByBikeType {

    void onSuccessByBikeType(Asset bike);

    void onFailureByBikeType(String message);

}
