/*
 * Read-only Gson model grouping MonthlyMonths under an id and name; getMonths returns the held
 * list, and an absent "months" key leaves it empty rather than null.
 */
package com.rr.rrsolutions.papinapp.gsonmodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MonthlyPrices {
    @SerializedName("id")
    private int id = 0;
    @SerializedName("name")
    private String name = "";
    @SerializedName("months")
    private List<MonthlyMonths> months = new ArrayList<>();

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<MonthlyMonths> getMonths() {
        return months;
    }
}
