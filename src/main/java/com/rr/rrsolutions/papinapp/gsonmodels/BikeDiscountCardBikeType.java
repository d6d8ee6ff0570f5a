package com.rr.rrsolutions.papinapp.gsonmodels;

import com.google.gson.annotations.SerializedName;

/**
 * Read-only Gson model of one card and bike type pairing with its price; the ids default to 0 and
 * price to 0.0 when their keys are missing.
 */
public class BikeDiscountCardBikeType {
    @SerializedName("id")
    private int id = 0;
    @SerializedName("bikeTypeId")
    private int bikeTypeId = 0;
    @SerializedName("discountCardId")
    private int discountCardId = 0;
    @SerializedName("price")
    private double price = 0.0;

    public int getId() {
        return id;
    }

    public int getBikeTypeId() {
        return bikeTypeId;
    }

    public int getDiscountCardId() {
        return discountCardId;
    }

    public double getPrice() {
        return price;
    }
}
