/*
 * Gson model that pairs a bike type id with an arriving count. ContingentArrivingBikes holds a
 * list of these under the "arriving" key.
 */
package com.rr.rrsolutions.papinapp.gsonmodels;

import com.google.gson.annotations.SerializedName;

public class ArrivingBikes {

    /**
     * Both fields start at 0, so a JSON object missing either key leaves 0 in place rather than
     * failing.
     */
    @SerializedName("bikeTypeId")
    private int bikeTypeId = 0;
    @SerializedName("arriving")
    private int arriving = 0;

    public int getBikeTypeId() {
        return bikeTypeId;
    }

    public void setBikeTypeId(int bikeTypeId) {
        this.bikeTypeId = bikeTypeId;
    }

    public int getArriving() {
        return arriving;
    }

    public void setArriving(int arriving) {
        this.arriving = arriving;
    }
}
