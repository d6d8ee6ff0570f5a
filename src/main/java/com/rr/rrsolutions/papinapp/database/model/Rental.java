/*
 * Mutable holder for one rental contract: customer details, pick-up and return data, source and
 * destination points, day and month choice, several price amounts, discount card data, bmcAdult
 * and bmcJr counts with amounts, the contract text, and isPrinted and isUploaded flags. Every
 * field is a boxed type or a String with a plain getter and setter, so any field may be null and
 * none is computed from another here. A caller that derives, say, totalPrice from discountedPrice
 * and discountCardValue must store each result itself, since changing one field never updates
 * another.
 */
package com.rr.rrsolutions.papinapp.database.model;

public class Rental {

    /**
     * id is an Integer while contractId and invoiceNo are Longs, so the two Long numbers can
     * exceed Integer range.
     */
    private Integer id;
    private Long contractId;
    private Long invoiceNo;
    /**
     * Customer name, phone, email and idNumber are stored as given, with no format or presence
     * check here.
     */
    private String first;
    private String last;
    private String phone;
    private String email;
    private String idNumber;
    /**
     * pickUpDate, returnDate and pickUpTime are Strings; nothing parses them or checks that the
     * return comes after the pick-up.
     */
    private String pickUpDate;
    private String returnDate;
    private String pickUpTime;
    /**
     * Source and destination rental points are separate Integers; equal values and null are both
     * accepted.
     */
    private Integer sourceRentalPoint;
    private Integer destinationRentalPoint;
    /**
     * Stored, not derived from the two dates, so it keeps whatever the caller last set even after
     * a date changes.
     */
    private Integer totalDays;
    /**
     * dayType and monthId are plain Integers, with no allowed set of values defined here.
     */
    private Integer dayType;
    private Integer monthId;
    /**
     * The five Double amounts are independent and may be null; Double arithmetic is binary
     * floating point, so a sum such as 0.1 + 0.2 gives 0.30000000000000004 unless the caller
     * rounds.
     */
    private Double discountedPrice;
    private Double discountCardValue;
    private Double totalPrice;
    private Double invoicePrice;
    private Double differentRentalCost;
    /**
     * An Integer id, separate from discountCardValue above; setting one leaves the other
     * unchanged.
     */
    private Integer discountCardId;
    /**
     * rentalType, checkInType, marketing and isExtension are Integers, so each may be null and any
     * number is accepted.
     */
    private Integer rentalType;
    private Integer checkInType;
    private Integer marketing;
    private Integer isExtension;
    /**
     * Holds the whole text as one String, with no length limit in this class.
     */
    private String contractText;
    /**
     * bmcAdult and bmcJr are Integer counts and their amounts are Doubles; the amounts are not
     * computed from the counts, so a count of 2 with an amount of 0.0 is kept as set.
     */
    private Integer bmcAdult;
    private Integer bmcJr;
    private Double bmcAdultAmount;
    private Double bmcJrAmount;
    /**
     * isPrinted and isUploaded are Integer flags rather than booleans; unboxing a null into an int
     * throws NullPointerException.
     */
    private Integer isPrinted;
    private Integer isUploaded;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Long getContractId() {
        return contractId;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public Long getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(Long invoiceNo) {
        this.invoiceNo = invoiceNo;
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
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

    public String getPickUpTime() {
        return pickUpTime;
    }

    public void setPickUpTime(String pickUpTime) {
        this.pickUpTime = pickUpTime;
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

    public Integer getTotalDays() {
        return totalDays;
    }

    public void setTotalDays(Integer totalDays) {
        this.totalDays = totalDays;
    }

    public Integer getDayType() {
        return dayType;
    }

    public void setDayType(Integer dayType) {
        this.dayType = dayType;
    }

    public Integer getMonthId() {
        return monthId;
    }

    public void setMonthId(Integer monthId) {
        this.monthId = monthId;
    }

    public Double getDiscountedPrice() {
        return discountedPrice;
    }

    public void setDiscountedPrice(Double discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public Double getDiscountCardValue() {
        return discountCardValue;
    }

    public void setDiscountCardValue(Double discountCardValue) {
        this.discountCardValue = discountCardValue;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public Double getInvoicePrice() {
        return invoicePrice;
    }

    public void setInvoicePrice(Double invoicePrice) {
        this.invoicePrice = invoicePrice;
    }

    public Double getDifferentRentalCost() {
        return differentRentalCost;
    }

    public void setDifferentRentalCost(Double differentRentalCost) {
        this.differentRentalCost = differentRentalCost;
    }

    public Integer getDiscountCardId() {
        return discountCardId;
    }

    public void setDiscountCardId(Integer discountCardId) {
        this.discountCardId = discountCardId;
    }

    public Integer getRentalType() {
        return rentalType;
    }

    public void setRentalType(Integer rentalType) {
        this.rentalType = rentalType;
    }

    public Integer getCheckInType() {
        return checkInType;
    }

    public void setCheckInType(Integer checkInType) {
        this.checkInType = checkInType;
    }

    public Integer getMarketing() {
        return marketing;
    }

    public void setMarketing(Integer marketing) {
        this.marketing = marketing;
    }

    public Integer getIsExtension() {
        return isExtension;
    }

    public void setIsExtension(Integer isExtension) {
        this.isExtension = isExtension;
    }

    public String getContractText() {
        return contractText;
    }

    public void setContractText(String contractText) {
        this.contractText = contractText;
    }

    public Integer getBmcAdult() {
        return bmcAdult;
    }

    public void setBmcAdult(Integer bmcAdult) {
        this.bmcAdult = bmcAdult;
    }

    public Integer getBmcJr() {
        return bmcJr;
    }

    public void setBmcJr(Integer bmcJr) {
        this.bmcJr = bmcJr;
    }

    public Double getBmcAdultAmount() {
        return bmcAdultAmount;
    }

    public void setBmcAdultAmount(Double bmcAdultAmount) {
        this.bmcAdultAmount = bmcAdultAmount;
    }

    public Double getBmcJrAmount() {
        return bmcJrAmount;
    }

    public void setBmcJrAmount(Double bmcJrAmount) {
        this.bmcJrAmount = bmcJrAmount;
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
}
