/*
 * Declares defected-product storage; rows are fetched or removed by ticketId or serverTicketId,
 * and closeDefect takes a status for one defect type on a ticket.
 */
package com.rr.rrsolutions.papinapp.database.dao;

import com.rr.rrsolutions.papinapp.database.model.DefectedProduct;

import java.util.List;

public interface DefectedProductDao {

    void insert(DefectedProduct defectedProduct);

    void insert(List<DefectedProduct> defectedProducts);

    void delete(DefectedProduct defectedProduct);

    List<DefectedProduct> get(long ticketId);

    List<DefectedProduct> getFixedDefects(long serverTicketId);

    List<DefectedProduct> getTicketDefects(long serverTicketId);

    DefectedProduct getDefect(long ticketId);

    void delete();

    void delete(long serverTicketId);

    void update(long ticketId, long serverTicketId);

    /**
     * Overloads update(long, long) by the first parameter's static type, so an int first argument
     * picks this one.
     */
    void update(int defectTypeId, long serverTicketId);

    void closeDefect(int defectTypeId, long ticketId, int status);
}
