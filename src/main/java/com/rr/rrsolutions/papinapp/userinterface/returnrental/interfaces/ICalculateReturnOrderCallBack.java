package com.rr.rrsolutions.papinapp.userinterface.returnrental.interfaces;

import com.rr.rrsolutions.papinapp.database.model.ReturnRental;

/**
 * Gives the calculated ReturnRental and whether it was a monthly calculation.
 */
public interface ICalculateReturnOrderCallBack {

    void onCalculateOrder(ReturnRental returnRental, boolean isMonthly);
}
