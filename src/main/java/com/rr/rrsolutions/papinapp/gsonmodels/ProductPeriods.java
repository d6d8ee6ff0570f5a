/*
 * Read-only Gson model of one period: an id plus start and end dates held as strings, with no
 * parsing or ordering check.
 */
package com.rr.rrsolutions.papinapp.gsonmodels;

import com.google.gson.annotations.SerializedName;

public class ProductPeriods {
    @SerializedName("id")
    private int id = 0;
    @SerializedName("startDate")
    private String startDate = "";
    @SerializedName("endDate")
    private String endDate = "";

    public int getId() {
        return id;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
