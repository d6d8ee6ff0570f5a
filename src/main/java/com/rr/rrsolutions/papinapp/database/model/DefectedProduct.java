/*
 * Mutable holder that ties a defectTypeId and an accountId to a pair of ticket ids, with a
 * comment, a status, and a fixed date and time kept as strings. Each field is set and read through
 * its own accessor pair, and nothing links or validates them, so callers must fill every field
 * they later rely on.
 */
package com.rr.rrsolutions.papinapp.database.model;

public class DefectedProduct {

    /**
     * A Long id, unlike the Integer ids of Defect and DefectType, so values beyond Integer range
     * fit.
     */
    private Long id;
    /**
     * Date and time are separate Strings and are not parsed here; their format is whatever the
     * caller stores.
     */
    private String fixedDate;
    private String fixedTime;
    private String comment;
    /**
     * Status accepts any Integer and is null until set; unboxing a null into an int throws
     * NullPointerException.
     */
    private Integer status;
    /**
     * Both ticket ids are Long and held independently, so setting one never updates the other.
     */
    private Long ticketId;
    private Long serverTicketId;
    private Integer defectTypeId;
    private Integer accountId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFixedDate() {
        return fixedDate;
    }

    public void setFixedDate(String fixedDate) {
        this.fixedDate = fixedDate;
    }

    public String getFixedTime() {
        return fixedTime;
    }

    public void setFixedTime(String fixedTime) {
        this.fixedTime = fixedTime;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getTicketId() {
        return ticketId;
    }

    public void setTicketId(Long ticketId) {
        this.ticketId = ticketId;
    }

    public Long getServerTicketId() {
        return serverTicketId;
    }

    public void setServerTicketId(Long serverTicketId) {
        this.serverTicketId = serverTicketId;
    }

    public Integer getDefectTypeId() {
        return defectTypeId;
    }

    public void setDefectTypeId(Integer defectTypeId) {
        this.defectTypeId = defectTypeId;
    }

    public Integer getAccountId() {
        return accountId;
    }

    public void setAccountId(Integer accountId) {
        this.accountId = accountId;
    }
}
