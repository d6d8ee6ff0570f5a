/*
 * Read-only Gson model of one price for a bike type id; with no setters or constructor, its fields
 * leave 0 and 0.0 only when Gson fills them.
 */
package com.rr.rrsolutions.papinapp.gsonmodels;

import com.google.gson.annotations.SerializedName;

public class MonthPrices {
    @SerializedName("id")
    private int id = 0;
    @SerializedName("bikeTypeId")
    private int bikeTypeId = 0;
    @SerializedName("price")
    private double price = 0.0;

    public int getId() {
        return id;
    }

    public int getBikeTypeId() {
        return bikeTypeId;
    }

    public double getPrice() {
        return price;
    }
}
