/*
 * Callback that receives either a cash-flow amount or a failure message.
 */
package com.rr.rrsolutions.papinapp.userinterface.cashflow.interfaces;

public interface IGetCashFlowCallBack {

    void onSuccessCashFlow(double cashFlow);

    void onFailureCashFlow(String message);
}
