/*
 * Gson model that pairs a bike type id with a quantity.
 */
package com.rr.rrsolutions.papinapp.gsonmodels;

import com.google.gson.annotations.SerializedName;

public class AvailableProduct {

    /**
     * The Java field is bikeTypeId but its JSON key is "bikeType", so the payload must use
     * "bikeType". If the annotation were renamed, Gson would no longer fill this field and it
     * would stay 0.
     */
    @SerializedName("bikeType")
    private int bikeTypeId = 0;
    @SerializedName("quantity")
    private int quantity = 0;

    public int getBikeTypeId() {
        return bikeTypeId;
    }

    public void setBikeTypeId(int bikeTypeId) {
        this.bikeTypeId = bikeTypeId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
