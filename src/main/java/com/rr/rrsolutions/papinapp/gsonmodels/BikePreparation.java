/*
 * Gson model of a contract to prepare: contract id, customer name, dates and rental points as
 * text, plus the bikes to ready. No setters exist, so only deserialization fills it, and absent
 * keys keep empty strings.
 */
package com.rr.rrsolutions.papinapp.gsonmodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The rental points are names, shown and stored as text.
 */
public class BikePreparation {
    @SerializedName("contractId")
    private String contractId = "";
    @SerializedName("name")
    private String name = "";
    @SerializedName("startDate")
    private String startDate = "";
    @SerializedName("endDate")
    private String endDate = "";
    @SerializedName("startRentalPoint")
    private String startRentalPoint = "";
    @SerializedName("endRentalPoint")
    private String endRentalPoint = "";
    /**
     * When the key is absent this stays an empty ArrayList, and getBikes returns that live list,
     * so callers can loop without a null check but their changes alter this object.
     */
    @SerializedName("bikes")
    private List<PrepareBike> bikes = new ArrayList<>();

    public String getContractId() {
        return contractId;
    }

    public String getName() {
        return name;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStartRentalPoint() {
        return startRentalPoint;
    }

    public String getEndRentalPoint() {
        return endRentalPoint;
    }

    public List<PrepareBike> getBikes() {
        return bikes;
    }
}
