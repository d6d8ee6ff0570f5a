/*
 * Read-only Gson model of one rental point's regular hours, with start, end and lunch-break times
 * as strings, a bad-weather flag, and a list of RentalPointScheduleExceptions, each with its own
 * day range and hours.
 */
package com.rr.rrsolutions.papinapp.gsonmodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * openingDays holds one 0/1 flag per weekday; the callers join it into the stored string, e.g. [1,1,1,1,1,0,0] to "1111100".
 */
public class RentalPointSchedule {
    @SerializedName("id")
    private int id = 0;
    @SerializedName("startHour")
    private String startHour = "";
    @SerializedName("endHour")
    private String endHour = "";
    @SerializedName("lunchBreakStart")
    private String lunchBreakStart = "";
    @SerializedName("lunchBreakEnd")
    private String lunchBreakEnd = "";
    /**
     * openingDays starts empty rather than holding seven zero flags, so an absent key leaves no
     * weekday entries at all.
     */
    @SerializedName("openingDays")
    private List<Integer> openingDays = new ArrayList<>();
    @SerializedName("badWeather")
    private boolean badWeather = false;
    @SerializedName("rentalPointScheduleExceptionsList")
    private List<RentalPointScheduleExceptions> rentalPointScheduleExceptionsList = new ArrayList<>();

    public int getId() {
        return id;
    }

    public String getStartHour() {
        return startHour;
    }

    public String getEndHour() {
        return endHour;
    }

    public String getLunchBreakStart() {
        return lunchBreakStart;
    }

    public String getLunchBreakEnd() {
        return lunchBreakEnd;
    }

    public List<Integer> getOpeningDays() {
        return openingDays;
    }

    /**
     * The getter is named getBadWeather, not isBadWeather; Gson reads and writes the field
     * directly, so the getter name has no effect on the JSON.
     */
    public boolean getBadWeather() {
        return badWeather;
    }

    public List<RentalPointScheduleExceptions> getRentalPointScheduleExceptionsList() {
        return rentalPointScheduleExceptionsList;
    }
}
