/*
 * Mutable holder for a date range with startDate and endDate strings, grouped under a seasonId and
 * an accountId.
 */
package com.rr.rrsolutions.papinapp.database.model;

public class Periods {

    private Integer seasonId;
    private Integer id;
    private Integer accountId;
    /**
     * Start and end are set separately and never compared, so an end before the start, or a null
     * bound, is kept as given.
     */
    private String startDate;
    private String endDate;

    public Integer getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(Integer seasonId) {
        this.seasonId = seasonId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getAccountId() {
        return accountId;
    }

    public void setAccountId(Integer accountId) {
        this.accountId = accountId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
