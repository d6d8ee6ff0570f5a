/*
 * Callback contract returning a bike asset looked up by key number, or an error message.
 */
package com.rr.rrsolutions.papinapp.userinterface.assign.interfaces;

import com.rr.rrsolutions.papinapp.gsonmodels.Asset;

public interface IGetBikeByKeyNumber {

    void onSuccessByKeyNumber(Asset bike);

    void onFailureByKeyNumber(String message);

}
