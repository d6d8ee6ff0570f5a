/*
 * Reports the result of loading prices per period: the list on success, or failure with a message.
 */
package com.rr.rrsolutions.papinapp.userinterface.login.interfaces;

import com.rr.rrsolutions.papinapp.gsonmodels.PricePeriods;

import java.util.List;

public interface IGetPricePerPeriodCallBack {
    void onSuccessPricePeriod(List<PricePeriods> pricePeriods);
    void onFailurePricePeriod(String message);
}
