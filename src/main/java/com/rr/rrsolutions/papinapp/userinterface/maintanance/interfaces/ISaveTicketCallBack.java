package com.rr.rrsolutions.papinapp.userinterface.maintanance.interfaces;

/**
 * Callback pair for a save operation: success delivers a long id, failure an error message.
 */
public interface ISaveTicketCallBack {
    void onSuccessMaintenance(long id);

    void onFailureMaintenance(String errorMsg);
}
