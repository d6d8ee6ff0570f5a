/*
 * Gson model that pairs a bike type with a count.
 */
package com.rr.rrsolutions.papinapp.gsonmodels;

import com.google.gson.annotations.SerializedName;

public class BikeQuantity {

    /**
     * Unlike the numeric type ids in the other models, bikeType is a String; it defaults to "",
     * and count defaults to 0.
     */
    @SerializedName("bikeType")
    private String bikeType = "";
    @SerializedName("count")
    private int count = 0;

    public String getBikeType() {
        return bikeType;
    }

    public void setBikeType(String bikeType) {
        this.bikeType = bikeType;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
