/*
 * Gson envelope that combines two lists from one response: ArrivingBikes entries under "arriving"
 * and ContingentActualBike entries under "contingent".
 */
package com.rr.rrsolutions.papinapp.gsonmodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ContingentArrivingBikes {

    /**
     * This list has no initializer, so it is null when the "arriving" key is absent, whereas
     * contingentActualBikes starts as an empty list. Callers should null-check getArrivingBikes()
     * before iterating.
     */
    @SerializedName("arriving")
    private List<ArrivingBikes> arrivingBikes;

    @SerializedName("contingent")
    private List<ContingentActualBike> contingentActualBikes = new ArrayList<>();


    public List<ArrivingBikes> getArrivingBikes() {
        return arrivingBikes;
    }

    public void setArrivingBikes(List<ArrivingBikes> arrivingBikes) {
        this.arrivingBikes = arrivingBikes;
    }

    public List<ContingentActualBike> getContingentActualBikes() {
        return contingentActualBikes;
    }

    public void setContingentActualBikes(List<ContingentActualBike> contingentActualBikes) {
        this.contingentActualBikes = contingentActualBikes;
    }
}
