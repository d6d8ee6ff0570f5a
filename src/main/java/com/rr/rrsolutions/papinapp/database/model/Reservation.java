/*
 * Mutable holder for one reservation: an onlineOrderId, contract and invoice numbers, customer
 * details, pick-up and return data, source and destination points, two prices, a transactionId, a
 * discount card id, and Integer reservation, isUploaded and isPrinted fields. Accessors store and
 * return values with no checks, and no field is derived from another.
 */
package com.rr.rrsolutions.papinapp.database.model;

public class Reservation {

    private Integer id;
    /**
     * onlineOrderId is an Integer while contractId and invoiceNo are Longs.
     */
    private Integer onlineOrderId;
    private Long contractId;
    private Long invoiceNo;
    /**
     * Customer fields are stored as given, with no format or presence check.
     */
    private String first;
    private String last;
    private String phone;
    private String email;
    private String idNumber;
    /**
     * Dates and time are Strings; nothing parses them or requires the return to come after the
     * pick-up.
     */
    private String pickUpDate;
    private String returnDate;
    private String pickUpTime;
    private Integer sourceRentalPoint;
    private Integer destinationRentalPoint;
    /**
     * Unlike Rental, both prices are primitive double: a new instance holds 0.0 rather than null,
     * so an unset price cannot be told apart from a real price of zero.
     */
    private double discountedPrice;
    private double totalPrice;
    /**
     * Stored exactly as the String passed in.
     */
    private String transactionId;
    /**
     * Kept on its own; this class has no discount card value field beside it.
     */
    private Integer discountCardId;
    /**
     * A plain Integer; the class gives it no allowed values.
     */
    private Integer reservation;
    /**
     * isUploaded and isPrinted are Integers, so null and any number are accepted.
     */
    private Integer isUploaded;
    private Integer isPrinted;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getOnlineOrderId() {
        return onlineOrderId;
    }

    public void setOnlineOrderId(Integer onlineOrderId) {
        this.onlineOrderId = onlineOrderId;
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

    /**
     * Returns a primitive, so callers need no null check before arithmetic.
     */
    public double getDiscountedPrice() {
        return discountedPrice;
    }

    public void setDiscountedPrice(double discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public Integer getDiscountCardId() {
        return discountCardId;
    }

    public void setDiscountCardId(Integer discountCardId) {
        this.discountCardId = discountCardId;
    }

    public Integer getReservation() {
        return reservation;
    }

    public void setReservation(Integer reservation) {
        this.reservation = reservation;
    }

    public Integer getIsUploaded() {
        return isUploaded;
    }

    public void setIsUploaded(Integer isUploaded) {
        this.isUploaded = isUploaded;
    }

    public Integer getIsPrinted() {
        return isPrinted;
    }

    public void setIsPrinted(Integer isPrinted) {
        this.isPrinted = isPrinted;
    }
}
