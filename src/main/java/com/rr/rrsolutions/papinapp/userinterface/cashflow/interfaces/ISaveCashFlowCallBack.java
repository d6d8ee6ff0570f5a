/*
 * Callback reporting whether saving a cash-flow confirmation succeeded, or failed with a message.
 */
package com.rr.rrsolutions.papinapp.userinterface.cashflow.interfaces;

public interface ISaveCashFlowCallBack {

    void onSuccessSaveConfirm();

    void onFailureSaveConfirm(String message);
}
