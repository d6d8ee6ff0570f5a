/*
 * Holds one client check-in: a contract reference, the two parts of a customer name, phone, email
 * and ID number, pick-up and return dates with a separate pick-up time, source and destination
 * rental points and several Integer codes. All seventeen fields are nullable, with plain getter
 * and setter pairs. Nothing is validated, converted or defaulted, so each value reaches callers
 * exactly as it was set.
 */
package com.rr.rrsolutions.papinapp.database.model;

public class ClientCheckIn {

    private Integer id;
    /**
     * A String, unlike the Long contractId of CancellationRental, so copying between the two needs
     * parsing, which fails on non-numeric text.
     */
    private String contractId;
    private String first;
    private String last;
    private String phone;
    /**
     * Contact fields are free text; no format check is made on phone, email or idNumber.
     */
    private String email;
    private String idNumber;
    private String pickUpDate;
    private String returnDate;
    /**
     * The time is kept apart from pickUpDate, and both are Strings, so combining them is left to
     * callers.
     */
    private String pickUpTime;
    /**
     * Integer rental point references, matching CancellationRental.
     */
    private Integer sourceRentalPoint;
    private Integer destinationRentalPoint;
    /**
     * dayType and orderType are raw Integer codes that this class gives no meaning to.
     */
    private Integer dayType;
    /**
     * A raw Integer with no range enforced.
     */
    private Integer monthId;
    private Integer orderType;
    /**
     * isPrinted and isUploaded are Integers, not booleans, so null, 0 and other numbers can be
     * stored.
     */
    private Integer isPrinted;
    private Integer isUploaded;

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

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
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
