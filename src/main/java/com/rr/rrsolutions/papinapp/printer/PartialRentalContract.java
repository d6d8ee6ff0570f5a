/*
 * Plain data holder for a partial rental contract, with five string fields and an int return type,
 * each read and written through its own getter and setter with no checks. The strings start as
 * empty text rather than null and the return type starts at 0, so a getter returns those defaults
 * until its setter is called.
 */
package com.rr.rrsolutions.papinapp.printer;

public class PartialRentalContract {
    private String contractId = "";
    private String firstName = "";
    private String lastName = "";
    private String qrCodes = "";
    private String rentalPoint = "";
    private int returnType = 0;

    public String getContractId() {
        return contractId;
    }

    /**
     * Whatever its parameter is named, the argument becomes the value that getContractId returns.
     */
    public void setContractId(String orderId) {
        this.contractId = orderId;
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

    public String getQrCodes() {
        return qrCodes;
    }

    public void setQrCodes(String qrCodes) {
        this.qrCodes = qrCodes;
    }

    public String getRentalPoint() {
        return rentalPoint;
    }

    public void setRentalPoint(String rentalPoint) {
        this.rentalPoint = rentalPoint;
    }

    public int getReturnType() {
        return returnType;
    }

    public void setReturnType(int returnType) {
        this.returnType = returnType;
    }
}
