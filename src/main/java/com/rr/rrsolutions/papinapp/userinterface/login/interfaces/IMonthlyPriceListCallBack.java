/*
 * Delivers the MonthlyPrices object on success, or an error string when loading the monthly price
 * list fails.
 */
package com.rr.rrsolutions.papinapp.userinterface.login.interfaces;

import com.rr.rrsolutions.papinapp.gsonmodels.MonthlyPrices;

public interface IMonthlyPriceListCallBack {
    void onSuccessMonthlyPriceList(MonthlyPrices monthlyPrices);
    void onFailureMonthlyPriceList(String error);
}
