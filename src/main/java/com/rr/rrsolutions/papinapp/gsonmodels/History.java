/*
 * Gson model of one history entry: contract id, name, type, check-in type and printed, uploaded
 * and cancelled flags. All are primitives or default to "", so none starts null and missing keys
 * read as 0, "" or false.
 */
package com.rr.rrsolutions.papinapp.gsonmodels;

import com.google.gson.annotations.SerializedName;

/**
 * One row of the history list. type is a RentalType ordinal.
 */
public class History {
    @SerializedName("contractId")
    private long contractId = 0;
    @SerializedName("name")
    private String name = "";
    @SerializedName("type")
    private int type = 0;
    @SerializedName("checkInType")
    private int checkInType = 0;
    @SerializedName("printed")
    private boolean printed = false;
    /**
     * printed and uploaded are booleans here, while Ticket keeps its flags as Integer, so moving
     * values between them needs a conversion.
     */
    @SerializedName("uploaded")
    private boolean uploaded = false;
    @SerializedName("cancelled")
    private boolean cancelled = false;

    public long getContractId() {
        return contractId;
    }

    public void setContractId(long contractId) {
        this.contractId = contractId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCheckInType() {
        return checkInType;
    }

    public void setCheckInType(int checkInType) {
        this.checkInType = checkInType;
    }

    public boolean isPrinted() {
        return printed;
    }

    public void setPrinted(boolean printed) {
        this.printed = printed;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    /**
     * cancelled has a setter but, unlike printed and uploaded, no getter, so code outside the
     * class cannot read it directly.
     */
    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
