/*
 * Holds three prices for one bike type, each a double read by Gson: a full-day price, an hourly
 * price and a half-day price.
 */
package com.rr.rrsolutions.papinapp.gsonmodels;

import com.google.gson.annotations.SerializedName;

public class PricePeriod {

    @SerializedName("id")
    private int id = 0;
    @SerializedName("bikeTypeId")
    private int bikeTypeId = 0;
    /**
     * The JSON key "price" fills fullDay, so code looking for the price must call getFullDay.
     */
    @SerializedName("price")
    private double fullDay = 0.0;
    /**
     * Key "pricePerHour" fills hourPrice.
     */
    @SerializedName("pricePerHour")
    private double hourPrice = 0.0;
    /**
     * Key "priceHalfDay" fills halfDay; like the other fields here, a missing key leaves the
     * initial 0.0.
     */
    @SerializedName("priceHalfDay")
    private double halfDay = 0.0;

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

    public double getFullDay() {
        return fullDay;
    }

    public void setFullDay(double fullDay) {
        this.fullDay = fullDay;
    }

    public double getHourPrice() {
        return hourPrice;
    }

    public void setHourPrice(double hourPrice) {
        this.hourPrice = hourPrice;
    }

    public double getHalfDay() {
        return halfDay;
    }

    public void setHalfDay(double halfDay) {
        this.halfDay = halfDay;
    }
}
