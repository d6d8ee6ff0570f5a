/*
 * Reports an open-tickets request's outcome: the ticket product list on success, or a message on
 * failure.
 */
package com.rr.rrsolutions.papinapp.userinterface.damaged.interfaces;

import com.rr.rrsolutions.papinapp.gsonmodels.TicketProduct;

import java.util.List;

public interface IGetOpenTicketsCallBack {
    void onSuccessOpenTickets(final List<TicketProduct> ticketProductList);

    void onFailureOpenTickets(final String message);
}
