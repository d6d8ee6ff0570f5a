/*
 * Read-only Gson model pairing a periodId with its list of PricePeriod; getPricePeriodList returns
 * the held list, empty when the key is absent.
 */
package com.rr.rrsolutions.papinapp.gsonmodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PricePeriods {
    @SerializedName("periodId")
    private int periodId = 0;
    @SerializedName("pricePeriodList")
    private List<PricePeriod> pricePeriodList = new ArrayList<>();

    public int getPeriodId() {
        return periodId;
    }

    public List<PricePeriod> getPricePeriodList() {
        return pricePeriodList;
    }
}
