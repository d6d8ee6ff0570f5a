/*
 * Callback contract returning a bike asset found by frame id, or an error.
 */
package com.rr.rrsolutions.papinapp.userinterface.assign.interfaces;

import com.rr.rrsolutions.papinapp.gsonmodels.Asset;

public interface IGetBikeByFrameId {

    void onSuccessByFrameId(Asset bike);

    void onFailureByFrameId(String message);

}
