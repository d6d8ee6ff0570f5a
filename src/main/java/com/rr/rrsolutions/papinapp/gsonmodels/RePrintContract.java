/*
 * Read-only Gson model of a stored contract as returned for printing again: customer details,
 * order, day and month codes, dates and times as strings, rental point ids, prices, card counts
 * and amounts, the contract text, and the list of RePrintProduct orders. With no setters or
 * constructor, every value comes from JSON read by Gson or stays at its 0, 0.0, false or "" start.
 */
package com.rr.rrsolutions.papinapp.gsonmodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RePrintContract {
    /**
     * contractId is a long here, unlike the int ids and codes elsewhere in this model.
     */
    @SerializedName("contractId")
    private long contractId = 0;
    @SerializedName("orderType")
    private int orderType = 0;
    /**
     * orderType, dayType and monthId are plain int codes; nothing here checks them against a set
     * of allowed values.
     */
    @SerializedName("dayType")
    private int dayType = 0;
    @SerializedName("monthId")
    private int monthId = 0;
    @SerializedName("firstName")
    private String firstName = "";
    @SerializedName("lastName")
    private String lastName = "";
    @SerializedName("phone")
    private String phone = "";
    @SerializedName("email")
    private String email = "";
    @SerializedName("idNumber")
    private String idNumber = "";
    @SerializedName("startDate")
    private String startDate = "";
    @SerializedName("endDate")
    private String endDate = "";
    @SerializedName("pickUpTime")
    private String pickUpTime = "";
    /**
     * placementTime sits beside pickUpTime as a separate string; neither is derived from the other
     * or from the dates.
     */
    @SerializedName("placementTime")
    private String placementTime = "";
    @SerializedName("startRentalPoint")
    private int startRentalPoint = 0;
    @SerializedName("endRentalPoint")
    private int endRentalPoint = 0;
    /**
     * discountedPrice and totalPrice are independent fields, not computed here.
     */
    @SerializedName("discountedPrice")
    private double discountedPrice = 0.0;
    @SerializedName("totalPrice")
    private double totalPrice = 0.0;
    @SerializedName("discountCardId")
    private int discountCardId = 0;
    @SerializedName("marketingUsage")
    private boolean marketingUsage = false;
    @SerializedName("contractText")
    private String contractText = "";
    /**
     * Card counts and card amounts are separate fields: 2 adult cards with an adultCardAmount of
     * 0.0 is held as given, since nothing multiplies a count by a price.
     */
    @SerializedName("adultCards")
    private int adultCards = 0;
    @SerializedName("juniorCards")
    private int juniorCards = 0;
    @SerializedName("adultCardAmount")
    private double adultCardAmount = 0.0;
    @SerializedName("juniorCardAmount")
    private double juniorCardAmount = 0.0;
    /**
     * The product list starts empty, and getProductOrders returns the held list itself.
     */
    @SerializedName("productOrders")
    private List<RePrintProduct> productOrders = new ArrayList<>();

    public long getContractId() {
        return contractId;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getDayType() {
        return dayType;
    }

    public int getMonthId() {
        return monthId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getPickUpTime() {
        return pickUpTime;
    }

    public String getPlacementTime() {
        return placementTime;
    }

    public int getStartRentalPoint() {
        return startRentalPoint;
    }

    public int getEndRentalPoint() {
        return endRentalPoint;
    }

    public double getDiscountedPrice() {
        return discountedPrice;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public int getDiscountCardId() {
        return discountCardId;
    }

    public boolean isMarketingUsage() {
        return marketingUsage;
    }

    public String getContractText() {
        return contractText;
    }

    public int getAdultCards() {
        return adultCards;
    }

    public int getJuniorCards() {
        return juniorCards;
    }

    public double getAdultCardAmount() {
        return adultCardAmount;
    }

    public double getJuniorCardAmount() {
        return juniorCardAmount;
    }

    public List<RePrintProduct> getProductOrders() {
        return productOrders;
    }
}
