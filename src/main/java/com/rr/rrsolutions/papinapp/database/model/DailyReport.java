/*
 * Carries one report for a rental point as plain fields with getter and setter pairs; nothing here
 * computes, checks or formats the values, so every figure is whatever the caller stored.
 */
package com.rr.rrsolutions.papinapp.database.model;

public class DailyReport {

    private Integer id;
    private Integer rentalPointId;
    private String rentalPointName;
    /**
     * The time stamp is kept as a String and never parsed here, so its format is set only by the
     * code that writes and reads it.
     */
    private String dateTime;
    /**
     * The three money figures are independent Doubles; the class derives none of them from
     * another, so callers must keep them consistent themselves.
     */
    private Double cashFlow;
    private Double turnOver;
    private Double contractAmount;
    private Integer isPrinted;
    /**
     * Both fields hold whole listings as single Strings; the class neither splits nor validates
     * them, so the list format is whatever writer and reader agree on.
     */
    private String  bikeContingents;
    private String  soldProducts;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getRentalPointId() {
        return rentalPointId;
    }

    public void setRentalPointId(Integer rentalPointId) {
        this.rentalPointId = rentalPointId;
    }

    public String getRentalPointName() {
        return rentalPointName;
    }

    public void setRentalPointName(String rentalPointName) {
        this.rentalPointName = rentalPointName;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public Double getCashFlow() {
        return cashFlow;
    }

    public void setCashFlow(Double cashFlow) {
        this.cashFlow = cashFlow;
    }

    public Double getTurnOver() {
        return turnOver;
    }

    public void setTurnOver(Double turnOver) {
        this.turnOver = turnOver;
    }

    public Double getContractAmount() {
        return contractAmount;
    }

    public void setContractAmount(Double contractAmount) {
        this.contractAmount = contractAmount;
    }

    public Integer getIsPrinted() {
        return isPrinted;
    }

    public void setIsPrinted(Integer isPrinted) {
        this.isPrinted = isPrinted;
    }

	public String getBikeContingents() {
		return bikeContingents;
	}

	public void setBikeContingents(String bikeContingents) {
		this.bikeContingents = bikeContingents;
	}

	public String getSoldProducts() {
		return soldProducts;
	}

	public void setSoldProducts(String soldProducts) {
		this.soldProducts = soldProducts;
	}
}
