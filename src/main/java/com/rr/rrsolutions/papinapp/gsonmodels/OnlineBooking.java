/*
 * Gson model of one booking as received: customer details, dates and times as strings, start and
 * end rental point ids, prices, and two nested lists, one of OnlineBookedBikes and one of the
 * database ClientCheckOutBikes type. Only startRentalPoint has a setter, so it is the one field
 * code can change after Gson fills the object; every other value stays as read from JSON or at its
 * starting default.
 */
package com.rr.rrsolutions.papinapp.gsonmodels;

import com.google.gson.annotations.SerializedName;
import com.rr.rrsolutions.papinapp.database.model.ClientCheckOutBikes;

import java.util.ArrayList;
import java.util.List;

public class OnlineBooking {
    @SerializedName("id")
    private int id = 0;
    /**
     * contractId and invoiceNo are long while id is int, so they can hold values beyond the int
     * range.
     */
    @SerializedName("contractId")
    private long contractId = 0;
    @SerializedName("invoiceNo")
    private long invoiceNo = 0;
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
     * startDate, endDate and pickUpTime are kept as the JSON strings, with no parsing or format
     * check here.
     */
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
    @SerializedName("transactionId")
    private String transactionId = "";
    /**
     * discountedPrice and totalPrice are stored separately; neither is computed from the other or
     * from the booked bikes.
     */
    @SerializedName("discountedPrice")
    private double discountedPrice = 0.0;
    @SerializedName("totalPrice")
    private double totalPrice = 0.0;
    @SerializedName("discountCardId")
    private int discountCardId = 0;
    @SerializedName("reservation")
    private int reservation = 0;
    /**
     * Both lists start empty and are returned as the held objects, so a JSON without these keys
     * gives empty lists, and a caller's edits change this booking.
     */
    @SerializedName("bookedBikesList")
    private List<OnlineBookedBikes> bookedBikesList = new ArrayList<>();
    @SerializedName("checkOutBikes")
    private List<ClientCheckOutBikes> checkOutBikes = new ArrayList<>();

    public int getId() {
        return id;
    }

    public long getContractId() {
        return contractId;
    }

    public long getInvoiceNo() {
        return invoiceNo;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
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

    public int getStartRentalPoint() {
        return startRentalPoint;
    }

    public void setStartRentalPoint(int startRentalPoint) {
        this.startRentalPoint = startRentalPoint;
    }

    public int getEndRentalPoint() {
        return endRentalPoint;
    }

    public String getTransactionId() {
        return transactionId;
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

    public int getReservation() {
        return reservation;
    }

    public List<OnlineBookedBikes> getBookedBikesList() {
        return bookedBikesList;
    }

    public List<ClientCheckOutBikes> getCheckOutBikes() {
        return checkOutBikes;
    }
}
