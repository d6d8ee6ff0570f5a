/*
 * Holds one reserved bike-type line of a contract as plain fields with getter and setter pairs and
 * no logic.
 */
package com.rr.rrsolutions.papinapp.database.model;

public class ReservedBikes {

    private Integer id;
    private Long invoiceNo;
    private Integer bikeTypeId;
    /**
     * Quantity and height are boxed Integers and read as null until set.
     */
    private Integer quantity;
    private Integer height;
    private Long contractId;
    /**
     * The two prices are primitive doubles, unlike the boxed fields above. They start at 0.0
     * instead of null, so an unset price cannot be told apart from a zero price, and passing a
     * null Double to their setters throws NullPointerException on unboxing.
     */
    private double bikePrice;
    private double differentRentalCost;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Long getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(Long invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public Integer getBikeTypeId() {
        return bikeTypeId;
    }

    public void setBikeTypeId(Integer bikeTypeId) {
        this.bikeTypeId = bikeTypeId;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public double getBikePrice() {
        return bikePrice;
    }

    public void setBikePrice(double bikePrice) {
        this.bikePrice = bikePrice;
    }

    public double getDifferentRentalCost() {
        return differentRentalCost;
    }

    public void setDifferentRentalCost(double differentRentalCost) {
        this.differentRentalCost = differentRentalCost;
    }

    public Long getContractId() {
        return contractId;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }
}
