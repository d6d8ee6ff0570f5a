package com.rr.rrsolutions.papinapp.gsonmodels;

import com.google.gson.annotations.SerializedName;

/**
 * Read from the credit lookup and sent back with uploads. The strings start null, so a field the
 * app leaves unset is left out of the JSON it sends.
 */
public class Credit {
    @SerializedName("id")
    private int id = 0;
    @SerializedName("consumed")
    private double consumed = 0.0;
    @SerializedName("creditId")
    private String creditId;
    @SerializedName("creditCode")
    private String creditCode;
    @SerializedName("creditTitle")
    private String creditTitle;
    @SerializedName("amount")
    private double amount = 0.0;
    @SerializedName("expiredDate")
    private String expiredDate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setConsumed(double consumed) {
        this.consumed = consumed;
    }

    public String getCreditId() {
        return creditId;
    }

    public void setCreditId(String creditId) {
        this.creditId = creditId;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public void setCreditTitle(String creditTitle) {
        this.creditTitle = creditTitle;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }
}
