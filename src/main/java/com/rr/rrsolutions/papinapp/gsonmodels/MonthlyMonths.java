/*
 * Read-only Gson model of one named month entry with its day count and a list of MonthPrices.
 */
package com.rr.rrsolutions.papinapp.gsonmodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MonthlyMonths {
    @SerializedName("id")
    private int id = 0;
    @SerializedName("name")
    private String name = "";
    @SerializedName("days")
    private int days = 0;
    @SerializedName("monthPrices")
    private List<MonthPrices> monthPrices = new ArrayList<>();

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getDays() {
        return days;
    }

    /**
     * Returns the held list itself, so a caller's edits change this object.
     */
    public List<MonthPrices> getMonthPrices() {
        return monthPrices;
    }
}
