/*
 * Receives either the actual bike contingent list together with the arriving bikes list, or an
 * error message string.
 */
package com.rr.rrsolutions.papinapp.userinterface.dailyreport.interfaces;

import com.rr.rrsolutions.papinapp.gsonmodels.ArrivingBikes;
import com.rr.rrsolutions.papinapp.gsonmodels.ContingentActualBike;

import java.util.List;

public interface IGetBikeContingentActualCallBack {
    void onSuccessBikeContingentActual(List<ContingentActualBike> contingentActualBikeList, List<ArrivingBikes> arrivingBikesList);
    void onFailureBikeContingentActual(String error);
}
