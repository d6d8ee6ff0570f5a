/*
 * Gson model for one entry of the "contingent" list in ContingentArrivingBikes. It holds an id, a
 * bike type id and three counts: numberOfProducts, buffer and actualBike.
 */
package com.rr.rrsolutions.papinapp.gsonmodels;

import com.google.gson.annotations.SerializedName;

public class ContingentActualBike {
    /**
     * All fields default to 0 and are read from JSON keys of the same names. The three counts are
     * stored independently and nothing here derives one from another, so any relation between them
     * is kept by the code that sets them.
     */
    @SerializedName("id")
    private int id = 0;
    @SerializedName("bikeTypeId")
    private int bikeTypeId = 0;
    @SerializedName("numberOfProducts")
    private int numberOfProducts = 0;
    @SerializedName("buffer")
    private int buffer = 0;
    @SerializedName("actualBike")
    private int actualBike = 0;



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

    public int getNumberOfProducts() {
        return numberOfProducts;
    }

    public void setNumberOfProducts(int numberOfProducts) {
        this.numberOfProducts = numberOfProducts;
    }

    public int getBuffer() {
        return buffer;
    }

    public void setBuffer(int buffer) {
        this.buffer = buffer;
    }

    public int getActualBike() {
        return actualBike;
    }

    public void setActualBike(int actualBike) {
        this.actualBike = actualBike;
    }
}
