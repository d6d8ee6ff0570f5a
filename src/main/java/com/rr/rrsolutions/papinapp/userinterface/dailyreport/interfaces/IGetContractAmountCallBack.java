/*
 * Receives a contract amount as a double, or an error message.
 */
package com.rr.rrsolutions.papinapp.userinterface.dailyreport.interfaces;

public interface IGetContractAmountCallBack {
    void onSuccessContractAmount(double contractAmount);
    void onFailureContractAmount(String error);
}
