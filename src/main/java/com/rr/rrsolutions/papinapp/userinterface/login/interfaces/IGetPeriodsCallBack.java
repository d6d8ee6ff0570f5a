/*
 * Reports the result of loading product periods: the list on success, or failure with a message.
 */
package com.rr.rrsolutions.papinapp.userinterface.login.interfaces;

import com.rr.rrsolutions.papinapp.gsonmodels.ProductPeriods;

import java.util.List;

public interface IGetPeriodsCallBack {
    void onSuccessPeriods(List<ProductPeriods> productPeriods);
    void onFailurePeriods(String message);
}
