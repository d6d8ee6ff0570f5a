/*
 * Read-only Gson model of one exception to a schedule, linked back by rentalPointScheduleId, with
 * a startDay to endDay range and its own hours, lunch break, opening-day flags and bad-weather
 * flag, all held as read from JSON.
 */
package com.rr.rrsolutions.papinapp.gsonmodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RentalPointScheduleExceptions {
    @SerializedName("rentalPointScheduleId")
    private int rentalPointScheduleId = 0;
    /**
     * startDay and endDay are strings; no parsing, ordering check or overlap check between
     * exceptions happens here.
     */
    @SerializedName("startDay")
    private String startDay = "";
    @SerializedName("endDay")
    private String endDay = "";
    @SerializedName("startHour")
    private String startHour = "";
    @SerializedName("endHour")
    private String endHour = "";
    @SerializedName("lunchBreakStart")
    private String lunchBreakStart = "";
    @SerializedName("lunchBreakEnd")
    private String lunchBreakEnd = "";
    /**
     * openingDays starts as an empty list and is returned as the held list, so a caller's edits
     * change this exception.
     */
    @SerializedName("openingDays")
    private List<Integer> openingDays = new ArrayList<>();
    @SerializedName("badWeather")
    private boolean badWeather = false;

    public int getRentalPointScheduleId() {
        return rentalPointScheduleId;
    }

    public String getStartDay() {
        return startDay;
    }

    public String getEndDay() {
        return endDay;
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

    public boolean getBadWeather() {
        return badWeather;
    }
}
