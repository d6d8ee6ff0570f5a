/*
 * Gson model for a booked bike line: an id, a bike type id, a quantity and a height, each read
 * from the JSON key of the same name.
 */
package com.rr.rrsolutions.papinapp.gsonmodels;

import com.google.gson.annotations.SerializedName;

public class OnlineBookedBikes {

    @SerializedName("id")
    private int id = 0;
    @SerializedName("bikeTypeId")
    private int bikeTypeId = 0;
    @SerializedName("quantity")
    private int quantity = 0;
    /**
     * height is a double, unlike the int fields above, and defaults to 0 when the key is absent.
     */
    @SerializedName("height")
    private double height = 0;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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
