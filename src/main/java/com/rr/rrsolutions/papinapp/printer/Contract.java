/*
 * Mutable holder without Gson annotations that gathers, through setters, the contract identity,
 * customer details, text dates, int type codes, card counts, prices, flags, privacy text, a
 * comment, the item lines and two optional objects. Callers may fill it in any order. No setter
 * checks, converts or derives a value, and no field depends on another, so every value a caller
 * needs must be set on its own.
 */
package com.rr.rrsolutions.papinapp.printer;

import android.graphics.Bitmap;
import com.rr.rrsolutions.papinapp.database.model.Credits;
import com.rr.rrsolutions.papinapp.gsonmodels.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * What MyPrinter prints for a rental, reservation, check-in or cancellation. Strings start "" and
 * items starts empty; bitmap (the signature) and creditReceipt stay null when not set.
 */
public class Contract {
    /**
     * contractId is held as text, while RePrintContract and ReturnOrder carry it as a long, so a
     * value taken from them has to become a String before setContractId.
     */
    private String contractId = "";
    private String firstName = "";
    private String lastName = "";
    private String email = "";
    private String phone = "";
    private String idNumber = "";
    /**
     * startDate, endDate and pickUpTime are free text; nothing here parses them or checks that the
     * end follows the start.
     */
    private String startDate = "";
    private String endDate = "";
    private String pickUpTime = "";
    /**
     * source and destination are separate from sameRentalPoint, which is not derived from them:
     * setting both to the same value leaves sameRentalPoint false until it is set.
     */
    private String source = "";
    private String destination = "";
    private int dayType = 0;
    /**
     * totalDays is stored, not computed from startDate and endDate, so changing the dates leaves
     * it unchanged.
     */
    private int totalDays = 0;
    /**
     * rentalType, orderType, checkInType, reservation and monthId are plain ints with no range
     * check; each keeps 0 until set.
     */
    private int rentalType = 0;
    private int orderType = 0;
    private int checkInType = 0;
    private int reservation = 0;
    private int monthId = 0;
    /**
     * bmcAdult and bmcJr are counts kept apart from the prices; nothing multiplies them into
     * totalPrice.
     */
    private int bmcAdult = 0;
    private int bmcJr = 0;
    /**
     * discountCardId, the discountCard text and discountCardValue are independent: setting the id
     * does not fill the name or the value.
     */
    private int discountCardId = 0;
    private String discountCard = "";
    /**
     * No money field is computed from another: totalPrice 50.0 with discountedPrice 40.0 keeps
     * both as set, and neither changes when items is replaced or its lines change.
     */
    private double totalPrice = 0.0;
    private double discountedPrice = 0.0;
    private double rentalPrices = 0.0;
    private double invoicePrices = 0.0;
    private double discountCardValue = 0.0;
    /**
     * credit is a plain amount, separate from creditReceipt; setting one does not set the other.
     */
    private double credit = 0.0;
    private boolean sameRentalPoint = false;
    /**
     * privacyMarketing and privacyText are stored independently; the flag does not choose or clear
     * the text.
     */
    private boolean privacyMarketing = false;
    private String privacyText = "";
    private String comment = "";
    private List<Item> items = new ArrayList<>();
    private Bitmap bitmap;
    private Credits creditReceipt;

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

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public String getPickUpTime() {
        return pickUpTime;
    }

    public void setPickUpTime(String pickUpTime) {
        this.pickUpTime = pickUpTime;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public int getDayType() {
        return dayType;
    }

    public void setDayType(int dayType) {
        this.dayType = dayType;
    }

    public int getTotalDays() {
        return totalDays;
    }

    public void setTotalDays(int totalDays) {
        this.totalDays = totalDays;
    }

    public int getRentalType() {
        return rentalType;
    }

    public void setRentalType(int rentalType) {
        this.rentalType = rentalType;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getCheckInType() {
        return checkInType;
    }

    public void setCheckInType(int checkInType) {
        this.checkInType = checkInType;
    }

    public int getReservation() {
        return reservation;
    }

    public void setReservation(int reservation) {
        this.reservation = reservation;
    }

    public int getMonthId() {
        return monthId;
    }

    public void setMonthId(int monthId) {
        this.monthId = monthId;
    }

    public int getBmcAdult() {
        return bmcAdult;
    }

    public void setBmcAdult(int bmcAdult) {
        this.bmcAdult = bmcAdult;
    }

    public int getBmcJr() {
        return bmcJr;
    }

    public void setBmcJr(int bmcJr) {
        this.bmcJr = bmcJr;
    }

    public int getDiscountCardId() {
        return discountCardId;
    }

    public void setDiscountCardId(int discountCardId) {
        this.discountCardId = discountCardId;
    }

    public String getDiscountCard() {
        return discountCard;
    }

    public void setDiscountCard(String discountCard) {
        this.discountCard = discountCard;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public double getDiscountedPrice() {
        return discountedPrice;
    }

    public void setDiscountedPrice(double discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public double getRentalPrices() {
        return rentalPrices;
    }

    public void setRentalPrices(double rentalPrices) {
        this.rentalPrices = rentalPrices;
    }

    public double getInvoicePrices() {
        return invoicePrices;
    }

    public void setInvoicePrices(double invoicePrices) {
        this.invoicePrices = invoicePrices;
    }

    public double getDiscountCardValue() {
        return discountCardValue;
    }

    public void setDiscountCardValue(double discountCardValue) {
        this.discountCardValue = discountCardValue;
    }

    public double getCredit() {
        return credit;
    }

    public void setCredit(double credit) {
        this.credit = credit;
    }

    public boolean isSameRentalPoint() {
        return sameRentalPoint;
    }

    public void setSameRentalPoint(boolean sameRentalPoint) {
        this.sameRentalPoint = sameRentalPoint;
    }

    public boolean isPrivacyMarketing() {
        return privacyMarketing;
    }

    public void setPrivacyMarketing(boolean privacyMarketing) {
        this.privacyMarketing = privacyMarketing;
    }

    public String getPrivacyText() {
        return privacyText;
    }

    public void setPrivacyText(String privacyText) {
        this.privacyText = privacyText;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Returns the held list, so a caller adding an Item to it adds that Item to this contract.
     */
    public List<Item> getItems() {
        return items;
    }

    /**
     * Stores the given list itself, not a copy, so later changes by the caller show up here;
     * passing null replaces the starting empty list, and getItems then returns null.
     */
    public void setItems(List<Item> items) {
        this.items = items;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Keeps the reference it is given; null is accepted and leaves the contract with no signature
     * image.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Credits getCreditReceipt() {
        return creditReceipt;
    }

    /**
     * Stores the Credits object as given, null included, with no copy.
     */
    public void setCreditReceipt(Credits creditReceipt) {
        this.creditReceipt = creditReceipt;
    }
}
