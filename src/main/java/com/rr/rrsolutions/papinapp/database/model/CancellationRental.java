/*
 * Holds one cancelled rental's header data: order and contract numbers, the two parts of a
 * customer name, pick-up and return dates, a comment, source and destination rental points, a
 * credit amount and several Integer codes. Fields are nullable and start as null. They are read
 * and written through plain accessors with no validation, so any consistency between them is left
 * to callers.
 */
package com.rr.rrsolutions.papinapp.database.model;

public class CancellationRental {

    private Integer id;
    /**
     * orderId and contractId are Longs, so values beyond the Integer range fit without overflow.
     */
    private Long orderId;
    private Long contractId;
    /**
     * first and last hold the two name parts separately; nothing here trims or joins them.
     */
    private String first;
    private String last;
    /**
     * Both dates stay Strings, so neither their format nor whether return comes after pick-up is
     * checked.
     */
    private String pickUpDate;
    private String returnDate;
    private String comment;
    /**
     * Rental points are Integer references here, while BikePreparations holds them as Strings.
     */
    private Integer sourceRentalPoint;
    private Integer destinationRentalPoint;
    /**
     * A Double, so amounts like 0.1 are stored approximately, and summing credits can drift by
     * tiny fractions.
     */
    private Double credit;
    private Integer dayType;
    /**
     * isPrinted and isUploaded are Integers, not booleans, so null, 0 and any other number can be
     * stored.
     */
    private Integer isPrinted;
    private Integer isUploaded;
    private Integer rentalType;
    private Integer orderType;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Long getContractId() {
        return contractId;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getLast() {
        return last;
    }

    public void setLast(String last) {
        this.last = last;
    }

    public String getPickUpDate() {
        return pickUpDate;
    }

    public void setPickUpDate(String pickUpDate) {
        this.pickUpDate = pickUpDate;
    }

    public String getReturnDate() {
        return returnDate;
    }

    public void setReturnDate(String returnDate) {
        this.returnDate = returnDate;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Integer getSourceRentalPoint() {
        return sourceRentalPoint;
    }

    public void setSourceRentalPoint(Integer sourceRentalPoint) {
        this.sourceRentalPoint = sourceRentalPoint;
    }

    public Integer getDestinationRentalPoint() {
        return destinationRentalPoint;
    }

    public void setDestinationRentalPoint(Integer destinationRentalPoint) {
        this.destinationRentalPoint = destinationRentalPoint;
    }

    public Double getCredit() {
        return credit;
    }

    public void setCredit(Double credit) {
        this.credit = credit;
    }

    public Integer getDayType() {
        return dayType;
    }

    public void setDayType(Integer dayType) {
        this.dayType = dayType;
    }

    public Integer getIsPrinted() {
        return isPrinted;
    }

    public void setIsPrinted(Integer isPrinted) {
        this.isPrinted = isPrinted;
    }

    public Integer getIsUploaded() {
        return isUploaded;
    }

    public void setIsUploaded(Integer isUploaded) {
        this.isUploaded = isUploaded;
    }

    public Integer getRentalType() {
        return rentalType;
    }

    public void setRentalType(Integer rentalType) {
        this.rentalType = rentalType;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }
}
