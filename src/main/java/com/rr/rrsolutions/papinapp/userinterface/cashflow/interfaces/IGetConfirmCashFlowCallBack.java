/*
 * Callback delivering automatic and confirmed cash-flow amounts with the confirmation time, or an
 * error message.
 */
package com.rr.rrsolutions.papinapp.userinterface.cashflow.interfaces;

public interface IGetConfirmCashFlowCallBack {

    void onSuccessConfirm(double autoCashFlow, double confirmCashFlow, String confirmDateTime);

    void onErrorConfirm(String message);
}
