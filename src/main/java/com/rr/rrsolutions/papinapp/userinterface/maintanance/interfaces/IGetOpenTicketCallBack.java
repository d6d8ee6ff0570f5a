package com.rr.rrsolutions.papinapp.userinterface.maintanance.interfaces;

import com.rr.rrsolutions.papinapp.gsonmodels.TicketProduct;

/**
 * Receives the outcome of an open-ticket lookup: the ticket product on success, or an error
 * message on failure.
 */
public interface IGetOpenTicketCallBack {
    void onSuccessTicket(TicketProduct product);

    void onFailureTicket(String error);
}
