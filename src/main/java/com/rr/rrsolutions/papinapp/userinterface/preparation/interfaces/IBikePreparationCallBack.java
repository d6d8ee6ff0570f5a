/*
 * Callback for a bike preparation request, reporting either the resulting BikePreparation or an
 * error message.
 */
package com.rr.rrsolutions.papinapp.userinterface.preparation.interfaces;

import com.rr.rrsolutions.papinapp.gsonmodels.BikePreparation;

public interface IBikePreparationCallBack {

  void onSuccessPreparation(BikePreparation bikePreparation);

  void onFailurePreparation(String error);
}
