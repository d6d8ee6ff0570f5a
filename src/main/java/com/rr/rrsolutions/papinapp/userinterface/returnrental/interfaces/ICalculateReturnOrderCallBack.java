package com.rr.rrsolutions.papinapp.userinterface.returnrental.interfaces;

import com.rr.rrsolutions.papinapp.database.model.ReturnRental;

/**
 * Gives the calculated ReturnRental together with a success flag.
 */
public interface ICalculateReturnOrderCallBack {

    void onCalculateOrder(ReturnRental returnRental, boolean success);
}
