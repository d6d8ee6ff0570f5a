/*
 * Gson model of a client check-in: contract and person details, the rental period, rental points,
 * order choices, a discount card and an invoice cost. Fields start as empty strings or zeros, so a
 * key missing from the JSON reads as "" or 0 rather than null. Most fields have setters so the
 * object can be filled or corrected in the app, but discountCardId and invoiceCost have only
 * getters and change only through deserialization.
 */
package com.rr.rrsolutions.papinapp.gsonmodels;

import com.google.gson.annotations.SerializedName;

public class ClientCheckIn {
    /**
     * Since no String starts null, Gson writes every field when serializing this object unless a
     * setter stores null.
     */
    @SerializedName("contractId")
    private String contractId = "";
    @SerializedName("firstName")
    private String firstName = "";
    @SerializedName("lastName")
    private String lastName = "";
    @SerializedName("email")
    private String email = "";
    @SerializedName("phone")
    private String phone = "";
    @SerializedName("idNumber")
    private String idNumber = "";
    /**
     * Dates and the pick-up time are plain Strings; no format is checked and nothing relates
     * startDate to endDate.
     */
    @SerializedName("startDate")
    private String startDate = "";
    @SerializedName("endDate")
    private String endDate = "";
    /**
     * Rental points here are int ids, whereas BikePreparation carries them as text; 0 is both the
     * default and what a missing key gives.
     */
    @SerializedName("startRentalPoint")
    private int startRentalPoint = 0;
    @SerializedName("returnRentalPoint")
    private int returnRentalPoint = 0;
    /**
     * dayType, orderType and monthId are bare ints; this class attaches no meaning to their
     * values.
     */
    @SerializedName("dayType")
    private int dayType = 0;
    @SerializedName("pickUpTime")
    private String pickUpTime = "";
    @SerializedName("orderType")
    private int orderType = 0;
    @SerializedName("monthId")
    private int monthId = 0;
    @SerializedName("discountCardId")
    private int discountCardId = 0;
    /**
     * invoiceCost is a double, so amounts carry binary floating point rounding.
     */
    @SerializedName("invoiceCost")
    private double invoiceCost = 0.0;

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getStartRentalPoint() {
        return startRentalPoint;
    }

    public void setStartRentalPoint(int startRentalPoint) {
        this.startRentalPoint = startRentalPoint;
    }

    public int getReturnRentalPoint() {
        return returnRentalPoint;
    }

    public void setReturnRentalPoint(int returnRentalPoint) {
        this.returnRentalPoint = returnRentalPoint;
    }

    public int getDayType() {
        return dayType;
    }

    public void setDayType(int dayType) {
        this.dayType = dayType;
    }

    public String getPickUpTime() {
        return pickUpTime;
    }

    public void setPickUpTime(String pickUpTime) {
        this.pickUpTime = pickUpTime;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getMonthId() {
        return monthId;
    }

    public void setMonthId(int monthId) {
        this.monthId = monthId;
    }

    public int getDiscountCardId() {
        return discountCardId;
    }

    public double getInvoiceCost() {
        return invoiceCost;
    }
}
