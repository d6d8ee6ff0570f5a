/*
 * Reports the result of loading bike models: the list on success, or a failure with no message.
 */
package com.rr.rrsolutions.papinapp.userinterface.login.interfaces;

import com.rr.rrsolutions.papinapp.database.model.BikeModel;

import java.util.List;

public interface IBikeModelCallBack {
    void onSuccessBikeModel(List<BikeModel> bikeModels);
    void onFailureBikeModel();
}
