/*
 * Delivers a rental point's total cost as a double, or a failure message.
 */
package com.rr.rrsolutions.papinapp.userinterface.login.interfaces;

public interface IRentalPointCostCallBack {
    void onSuccessByRentalPointCost(double totalCost);
    void onFailureByRentalPointCost(String message);
}
