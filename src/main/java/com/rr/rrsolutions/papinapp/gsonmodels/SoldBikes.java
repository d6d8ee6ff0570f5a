/*
 * Wraps one PrepareSoldBikes under the JSON key "soldBike". It starts with a fresh instance, so
 * getSoldBike returns non-null until replaced.
 */
package com.rr.rrsolutions.papinapp.gsonmodels;

import com.google.gson.annotations.SerializedName;

public class SoldBikes {

    @SerializedName("soldBike")
    private PrepareSoldBikes soldBike = new PrepareSoldBikes();

    public PrepareSoldBikes getSoldBike() {
        return soldBike;
    }

    public void setSoldBike(PrepareSoldBikes soldBike) {
        this.soldBike = soldBike;
    }
}
