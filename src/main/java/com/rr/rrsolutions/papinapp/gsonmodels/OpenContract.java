/*
 * Read-only Gson model of one open contract row: strings for id, name, phone and dates, an int
 * type, and an extension flag.
 */
package com.rr.rrsolutions.papinapp.gsonmodels;

import com.google.gson.annotations.SerializedName;

/**
 * contractId and startRental are display text; type is an OrderType ordinal.
 */
public class OpenContract {
    @SerializedName("contractId")
    private String contractId = "";
    @SerializedName("name")
    private String name = "";
    @SerializedName("phone")
    private String phone = "";
    @SerializedName("startRental")
    private String startRental = "";
    @SerializedName("returnDate")
    private String returnDate = "";
    /**
     * type stays 0 and extension false when the JSON omits them, so a missing key reads the same
     * as an explicit 0 or false.
     */
    @SerializedName("type")
    private int type = 0;
    @SerializedName("extension")
    private boolean extension = false;

    public String getContractId() {
        return contractId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getStartRental() {
        return startRental;
    }

    public String getReturnDate() {
        return returnDate;
    }

    public int getType() {
        return type;
    }

    public boolean isExtension() {
        return extension;
    }
}
