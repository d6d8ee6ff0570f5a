/*
 * Reports the result of loading daily bike discounts: the list on success, or failure with a
 * message.
 */
package com.rr.rrsolutions.papinapp.userinterface.login.interfaces;

import com.rr.rrsolutions.papinapp.gsonmodels.BikeDiscounts;

import java.util.List;

public interface IGetDailyDiscountCallBack {
    void onSuccessDailyDiscount(List<BikeDiscounts> bikeDiscounts);
    void onFailureDailyDiscount(String message);
}
