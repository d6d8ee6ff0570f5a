/*
 * Collects order form values into an object that Gson turns into JSON: the caller sets each value
 * it wants sent, and the names in @SerializedName become the JSON keys. There are no getters, so
 * the object is only written to and then serialized; reading a value back means reading the JSON.
 */
package com.rr.rrsolutions.papinapp.gsonmodels;

import com.google.gson.annotations.SerializedName;

/**
 * The order form sent with a contract or a reservation. Every field starts null and Gson leaves null
 * fields out, so a value the caller does not set is not sent.
 */
public class FormData {
    @SerializedName("contractId")
    private String contractId;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("email")
    private String email;
    @SerializedName("phone")
    private String phone;
    @SerializedName("idNumber")
    private String idNumber;
    /**
     * Numeric-looking values such as monthId and dayType are Strings, so the caller formats them
     * and the JSON carries them quoted, not as numbers.
     */
    @SerializedName("monthId")
    private String monthId;
    @SerializedName("dayType")
    private String dayType;
    @SerializedName("comment")
    private String comment;
    @SerializedName("place")
    private String place;
    @SerializedName("language")
    private String language;
    /**
     * time, from and to are free text; nothing here parses them or checks that from precedes to.
     */
    @SerializedName("time")
    private String time;
    @SerializedName("from")
    private String from;
    @SerializedName("to")
    private String to;
    @SerializedName("postalCode")
    private String postalCode;
    @SerializedName("address")
    private String address;
    /**
     * discountCardId is text here although ClientCheckIn holds it as an int, so it must be
     * converted on the way in.
     */
    @SerializedName("discountCardId")
    private String discountCardId;
    @SerializedName("marketingUsage")
    private String marketingUsage;
    /**
     * daysDiff is passed as text; nothing here computes it from startRental and endRental.
     */
    @SerializedName("daysDiff")
    private String daysDiff;
    @SerializedName("onlineOrderId")
    private String onlineOrderId;
    @SerializedName("startRental")
    private String startRental;
    @SerializedName("endRental")
    private String endRental;
    /**
     * contractText carries the contract wording as one string; no length limit is applied here.
     */
    @SerializedName("contractText")
    private String contractText;
    /**
     * Money amounts, costForBikes, totalPrice and discount, are Strings, so the decimal places and
     * separator are whatever the caller wrote.
     */
    @SerializedName("costForBikes")
    private String costForBikes;
    @SerializedName("totalPrice")
    private String totalPrice;
    @SerializedName("discount")
    private String discount;
    @SerializedName("reservation")
    private String reservation;
    /**
     * extension is the only non-String field; as an Integer it is also dropped when null, and an
     * int passed to setExtension is autoboxed.
     */
    @SerializedName("extension")
    private Integer extension;

    /**
     * Each setter stores its argument as is; passing "" sends the key with an empty value, while
     * passing null or never calling it drops the key.
     */
    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setMonthId(String monthId) {
        this.monthId = monthId;
    }

    public void setDayType(String dayType) {
        this.dayType = dayType;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDiscountCardId(String discountCardId) {
        this.discountCardId = discountCardId;
    }

    public void setMarketingUsage(String marketingUsage) {
        this.marketingUsage = marketingUsage;
    }

    public void setDaysDiff(String daysDiff) {
        this.daysDiff = daysDiff;
    }

    public void setOnlineOrderId(String onlineOrderId) {
        this.onlineOrderId = onlineOrderId;
    }

    public void setStartRental(String startRental) {
        this.startRental = startRental;
    }

    public void setEndRental(String endRental) {
        this.endRental = endRental;
    }

    public void setContractText(String contractText) {
        this.contractText = contractText;
    }

    public void setCostForBikes(String costForBikes) {
        this.costForBikes = costForBikes;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setReservation(String reservation) {
        this.reservation = reservation;
    }

    public void setExtension(Integer extension) {
        this.extension = extension;
    }
}
