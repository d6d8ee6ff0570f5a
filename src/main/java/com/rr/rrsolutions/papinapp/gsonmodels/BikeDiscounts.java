package com.rr.rrsolutions.papinapp.gsonmodels;

import com.google.gson.annotations.SerializedName;

/**
 * Read-only Gson model pairing an int day with an int discount; an absent key leaves 0.
 */
public class BikeDiscounts {
    @SerializedName("id")
    private int id = 0;
    @SerializedName("day")
    private int day = 0;
    @SerializedName("discount")
    private int discount = 0;

    public int getId() {
        return id;
    }

    public int getDay() {
        return day;
    }

    public int getDiscount() {
        return discount;
    }
}
