/*
 * Holds one bike handed out under a contract: two separate identifiers, product and bike type
 * references, a QR code, three prices and a deletion marker. Each field is nullable and has plain
 * accessors.
 */
package com.rr.rrsolutions.papinapp.database.model;

public class ClientCheckOutBikes {

    /**
     * bikeId and id are independent fields; setting one never updates the other.
     */
    private Integer bikeId;
    private Integer id;
    /**
     * A String contractId, as in ClientCheckIn.
     */
    private String contractId;
    private Integer productId;
    private Integer bikeTypeId;
    private String qrCode;
    /**
     * Prices are Doubles, so decimal amounts are approximate, and nothing here ties
     * discountedPrice or diffRentalCost to price.
     */
    private Double price;
    private Double discountedPrice;
    private Double diffRentalCost;
    /**
     * A Boolean with three states: unboxing a null from getDeleted() into a boolean throws
     * NullPointerException, so check for null first.
     */
    private Boolean deleted;

    public Integer getBikeId() {
        return bikeId;
    }

    public void setBikeId(Integer bikeId) {
        this.bikeId = bikeId;
    }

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

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public Integer getBikeTypeId() {
        return bikeTypeId;
    }

    public void setBikeTypeId(Integer bikeTypeId) {
        this.bikeTypeId = bikeTypeId;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Double getDiscountedPrice() {
        return discountedPrice;
    }

    public void setDiscountedPrice(Double discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public Double getDiffRentalCost() {
        return diffRentalCost;
    }

    public void setDiffRentalCost(Double diffRentalCost) {
        this.diffRentalCost = diffRentalCost;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }
}
