package com.rr.rrsolutions.papinapp.gsonmodels;

import com.google.gson.annotations.SerializedName;

/**
 * All values, including delayPrice, credit and returnRentalPoint, are strings that default to "".
 * A field the server omits therefore reads as "" and is still written back as "" rather than
 * dropped. Numeric use needs a parse that accepts the empty case.
 */
public class ReturnData {

    @SerializedName("returnDate")
    private String returnDate = "";

    @SerializedName("returnTime")
    private String returnTime = "";

    @SerializedName("comment")
    private String comment = "";

    @SerializedName("delayPrice")
    private String delayPrice = "";

    @SerializedName("credit")
    private String credit = "";

    @SerializedName("dayType")
    private String dayType = "";

    @SerializedName("returnRentalPoint")
    private String returnRentalPoint = "";


    public String getReturnDate() {
        return returnDate;
    }

    public void setReturnDate(String returnDate) {
        this.returnDate = returnDate;
    }

    public String getReturnTime() {
        return returnTime;
    }

    public void setReturnTime(String returnTime) {
        this.returnTime = returnTime;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getDelayPrice() {
        return delayPrice;
    }

    public void setDelayPrice(String delayPrice) {
        this.delayPrice = delayPrice;
    }

    public String getDayType() {
        return dayType;
    }

    public void setDayType(String dayType) {
        this.dayType = dayType;
    }

    public String getReturnRentalPoint() {
        return returnRentalPoint;
    }

    public void setReturnRentalPoint(String returnRentalPoint) {
        this.returnRentalPoint = returnRentalPoint;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }
}
