/*
 * Gson model of an order being returned: contract and order ids, type and status codes, customer
 * name, dates as strings, rental points, day type, month and discount card ids, three price
 * figures, a reservation int and the list of ReturnProduct lines. Only dayType has a setter, so it
 * is the one value code can replace after Gson fills the object.
 */
package com.rr.rrsolutions.papinapp.gsonmodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ReturnOrder {
    /**
     * contractId and orderId are both long and stored separately; neither is derived from the
     * other.
     */
    @SerializedName("contractId")
    private long contractId = 0;
    @SerializedName("orderId")
    private long orderId = 0;
    @SerializedName("orderType")
    private int orderType = 0;
    @SerializedName("status")
    private int status = 0;
    @SerializedName("firstName")
    private String firstName = "";
    @SerializedName("lastName")
    private String lastName = "";
    @SerializedName("startDate")
    private String startDate = "";
    @SerializedName("endDate")
    private String endDate = "";
    @SerializedName("pickUpTime")
    private String pickUpTime = "";
    @SerializedName("startRentalPoint")
    private int startRentalPoint = 0;
    @SerializedName("endRentalPoint")
    private int endRentalPoint = 0;
    /**
     * setDayType stores any int as given, with no range check.
     */
    @SerializedName("dayType")
    private int dayType = 0;
    @SerializedName("monthId")
    private int monthId = 0;
    @SerializedName("discountCardId")
    private int discountCardId = 0;
    /**
     * discountedPrice, invoicePrice and rentalFattura are three independent doubles; none is
     * computed from the others or from productOrders.
     */
    @SerializedName("discountedPrice")
    private double discountedPrice = 0.0;
    @SerializedName("invoicePrice")
    private double invoicePrice = 0.0;
    @SerializedName("rentalFattura")
    private double rentalFattura = 0.0;
    @SerializedName("reservation")
    private int reservation = 0;
    /**
     * The product list starts empty, and getProductOrders returns the list itself, so a caller's
     * edits change this order.
     */
    @SerializedName("productOrders")
    private List<ReturnProduct> productOrders = new ArrayList<>();

    public long getContractId() {
        return contractId;
    }

    public long getOrderId() {
        return orderId;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getStatus() {
        return status;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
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

    public int getStartRentalPoint() {
        return startRentalPoint;
    }

    public int getEndRentalPoint() {
        return endRentalPoint;
    }

    public int getDayType() {
        return dayType;
    }

    public void setDayType(int dayType) {
        this.dayType = dayType;
    }

    public int getMonthId() {
        return monthId;
    }

    public int getDiscountCardId() {
        return discountCardId;
    }

    public double getDiscountedPrice() {
        return discountedPrice;
    }

    public double getInvoicePrice() {
        return invoicePrice;
    }

    public double getRentalFattura() {
        return rentalFattura;
    }

    public int getReservation() {
        return reservation;
    }

    public List<ReturnProduct> getProductOrders() {
        return productOrders;
    }
}
