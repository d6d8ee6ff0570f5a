/*
 * Holds one preparation entry that ties a contract to rental points, dates, a quantity, a bike
 * name and a height. All of these are nullable mutable fields with plain accessors and no
 * validation.
 */
package com.rr.rrsolutions.papinapp.database.model;

public class BikePreparations {

    private Integer id;
    /**
     * A String here, while the cancellation and signature classes keep contractId as a Long, so
     * moving a value between them needs an explicit conversion.
     */
    private String contractId;
    private String name;
    /**
     * Rental points are held as text here, unlike the Integer rental point fields of
     * CancellationRental and ClientCheckIn.
     */
    private String startRentalPoint;
    private String endRentalPoint;
    /**
     * Dates are kept as unparsed Strings, so neither their format nor the order of start and end
     * is checked.
     */
    private String startDate;
    private String endDate;
    private Integer quantity;
    private String bikeName;
    private Integer height;
    /**
     * An Integer, not a boolean, so null, 0 and other numbers can all be stored.
     */
    private Integer isPrinted;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStartRentalPoint() {
        return startRentalPoint;
    }

    public void setStartRentalPoint(String startRentalPoint) {
        this.startRentalPoint = startRentalPoint;
    }

    public String getEndRentalPoint() {
        return endRentalPoint;
    }

    public void setEndRentalPoint(String endRentalPoint) {
        this.endRentalPoint = endRentalPoint;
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

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public String getBikeName() {
        return bikeName;
    }

    public void setBikeName(String bikeName) {
        this.bikeName = bikeName;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public Integer getIsPrinted() {
        return isPrinted;
    }

    public void setIsPrinted(Integer isPrinted) {
        this.isPrinted = isPrinted;
    }
}
