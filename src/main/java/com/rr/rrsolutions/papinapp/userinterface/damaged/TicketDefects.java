/*
 * Mutable holder that pairs a ticket id and a server ticket id with a defect type id, an account
 * id and a fixed flag, read and written only through its getters and setters.
 */
package com.rr.rrsolutions.papinapp.userinterface.damaged;

public class TicketDefects {
    private long ticketId;
    private long serverTicketId;
    private int defectTypeId, accountId;
    /**
     * Starts false, so a new record counts as not fixed until setFixed(true) is called.
     */
    private boolean fixed = false;

    public long getTicketId() {
        return ticketId;
    }

    public void setTicketId(long ticketId) {
        this.ticketId = ticketId;
    }

    public long getServerTicketId() {
        return serverTicketId;
    }

    public void setServerTicketId(long serverTicketId) {
        this.serverTicketId = serverTicketId;
    }

    public int getDefectTypeId() {
        return defectTypeId;
    }

    public void setDefectTypeId(int defectTypeId) {
        this.defectTypeId = defectTypeId;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public boolean isFixed() {
        return fixed;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }
}
