/*
 * Gson model with two counts (bmcAdult, bmcJr) and two double amounts (bmcAdultAmount,
 * bmcJrAmount), each read from the JSON key of the same name.
 */
package com.rr.rrsolutions.papinapp.gsonmodels;

import com.google.gson.annotations.SerializedName;

public class BikeMobileCard {
    /**
     * All four fields start at zero, so missing keys leave 0 and 0.0. Nothing in this class
     * multiplies or checks an amount against its count; it only stores the four values side by
     * side.
     */
    @SerializedName("bmcAdult")
    private int bmcAdult = 0;
    @SerializedName("bmcJr")
    private int bmcJr = 0;
    @SerializedName("bmcAdultAmount")
    private double bmcAdultAmount = 0.0;
    @SerializedName("bmcJrAmount")
    private double bmcJrAmount = 0.0;

    public int getBmcAdult() {
        return bmcAdult;
    }

    public void setBmcAdult(int bmcAdult) {
        this.bmcAdult = bmcAdult;
    }

    public int getBmcJr() {
        return bmcJr;
    }

    public void setBmcJr(int bmcJr) {
        this.bmcJr = bmcJr;
    }

    public double getBmcAdultAmount() {
        return bmcAdultAmount;
    }

    public void setBmcAdultAmount(double bmcAdultAmount) {
        this.bmcAdultAmount = bmcAdultAmount;
    }

    public double getBmcJrAmount() {
        return bmcJrAmount;
    }

    public void setBmcJrAmount(double bmcJrAmount) {
        this.bmcJrAmount = bmcJrAmount;
    }
}
