/*
 * Holds one schedule record as a plain mutable bean. Every field is a boxed type that starts null
 * and passes through its getter and setter unchanged, with no checks or conversions, so callers
 * fill and read it field by field.
 */
package com.rr.rrsolutions.papinapp.database.model;

public class Schedule {

    /**
     * Two separate Integer identifiers, scheduleId and id; the class keeps them independent and
     * never copies one into the other.
     */
    private Integer scheduleId;
    private Integer id;
    /**
     * Hours and the lunch break are kept as raw text, so any format is accepted and any comparison
     * between them is left to callers.
     */
    private String startHour;
    private String endHour;
    private String lunchBreakStart;
    private String lunchBreakEnd;
    private String openingDays;
    /**
     * Boolean, not boolean: it can be null as well as true or false, so unboxing it in a condition
     * throws NullPointerException while it is unset.
     */
    private Boolean badWeather;
    private Integer accountId;

    public Integer getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(Integer scheduleId) {
        this.scheduleId = scheduleId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getStartHour() {
        return startHour;
    }

    public void setStartHour(String startHour) {
        this.startHour = startHour;
    }

    public String getEndHour() {
        return endHour;
    }

    public void setEndHour(String endHour) {
        this.endHour = endHour;
    }

    public String getLunchBreakStart() {
        return lunchBreakStart;
    }

    public void setLunchBreakStart(String lunchBreakStart) {
        this.lunchBreakStart = lunchBreakStart;
    }

    public String getLunchBreakEnd() {
        return lunchBreakEnd;
    }

    public void setLunchBreakEnd(String lunchBreakEnd) {
        this.lunchBreakEnd = lunchBreakEnd;
    }

    public String getOpeningDays() {
        return openingDays;
    }

    public void setOpeningDays(String openingDays) {
        this.openingDays = openingDays;
    }

    public Boolean getBadWeather() {
        return badWeather;
    }

    public void setBadWeather(Boolean badWeather) {
        this.badWeather = badWeather;
    }

    public Integer getAccountId() {
        return accountId;
    }

    public void setAccountId(Integer accountId) {
        this.accountId = accountId;
    }
}
