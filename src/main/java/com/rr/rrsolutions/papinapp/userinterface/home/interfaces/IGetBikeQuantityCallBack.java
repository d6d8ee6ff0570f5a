/*
 * Delivers a list of bike quantities on success, or an error message on failure.
 */
package com.rr.rrsolutions.papinapp.userinterface.home.interfaces;

import com.rr.rrsolutions.papinapp.gsonmodels.BikeQuantity;

import java.util.List;

public interface IGetBikeQuantityCallBack {

    void onSuccessBikeQuantity(List<BikeQuantity> quantityList);

    void onFailureBikeQuantity(String error);
}
