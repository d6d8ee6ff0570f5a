package com.rr.rrsolutions.papinapp.userinterface.damaged.interfaces;

/**
 * Called on selection with the entry's defect type id, ticket id and status.
 */
public interface IDefectedProductCallBack {
    void onSelectedDefected(int defectTypeId, long ticketId, int status);
}
