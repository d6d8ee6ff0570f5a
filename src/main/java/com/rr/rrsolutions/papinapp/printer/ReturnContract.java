/*
 * Plain data holder for one returned rental contract: each field gets its default where it is
 * declared and changes only through its setter, with no checks, rounding or derived values.
 * Setters store exactly what they receive, so a null string or list replaces the default. getItems
 * and setItems pass the list by reference, so whoever holds it can change the contract's items
 * without calling a setter.
 */
package com.rr.rrsolutions.papinapp.printer;

import com.rr.rrsolutions.papinapp.database.model.Credits;
import com.rr.rrsolutions.papinapp.gsonmodels.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * What MyPrinter prints for a closed contract. Strings start "" and items starts empty. rentalType
 * is read but never set, so it stays 0.
 */
public class ReturnContract {
    private String contractId = "";
    private String firstName = "";
    private String lastName = "";
    /**
     * Dates are kept as strings, so this class never parses or compares them.
     */
    private String startDate = "";
    private String endDate = "";
    private String source = "";
    private String destination = "";
    private int dayType = 0;
    private int totalDays = 0;
    private int delay = 0;
    private int rentalType = 0;
    /**
     * Amounts are doubles with no rounding in this class, so any formatting is up to whoever reads
     * the getters.
     */
    private double totalPrice = 0.0;
    private double delayPrice = 0.0;
    private double creditPrice = 0.0;
    private double differentRentalPrice = 0.0;
    private String discountCard = "";
    /**
     * The one reference field without a default: it stays null until setCredit is called, so
     * readers must check it.
     */
    private Credits credit;
    /**
     * Callers of getItems receive this same list object, so adding to it changes the contract
     * directly.
     */
    private List<Item> items = new ArrayList<>();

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

    public int getDelay() {
        return delay;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public int getRentalType() {
        return rentalType;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public double getDelayPrice() {
        return delayPrice;
    }

    public void setDelayPrice(double delayPrice) {
        this.delayPrice = delayPrice;
    }

    public void setCreditPrice(double creditPrice) {
        this.creditPrice = creditPrice;
    }

    public double getDifferentRentalPrice() {
        return differentRentalPrice;
    }

    public void setDifferentRentalPrice(double differentRentalPrice) {
        this.differentRentalPrice = differentRentalPrice;
    }

    public String getDiscountCard() {
        return discountCard;
    }

    public void setDiscountCard(String discountCard) {
        this.discountCard = discountCard;
    }

    public Credits getCredit() {
        return credit;
    }

    public void setCredit(Credits credit) {
        this.credit = credit;
    }

    public List<Item> getItems() {
        return items;
    }

    /**
     * Stores the given reference as is; passing null makes getItems return null instead of an
     * empty list.
     */
    public void setItems(List<Item> items) {
        this.items = items;
    }
}
