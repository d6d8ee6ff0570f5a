/*
 * Callback contract returning a bike asset found by serial, or an error.
 */
package com.rr.rrsolutions.papinapp.userinterface.assign.interfaces;

import com.rr.rrsolutions.papinapp.gsonmodels.Asset;

public interface IGetBikeBySerial {

    void onSuccessBySerial(Asset bike);

    void onFailureBySerial(String message);

}
