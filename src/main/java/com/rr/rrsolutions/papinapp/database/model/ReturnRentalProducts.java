/*
 * Holds the return state of one product in a contract, plus a block of fields describing a
 * replacement product, all as plain getter and setter pairs. Nothing links the replacement fields
 * to the flag: setting replaced to false does not clear them, and setting it to true does not fill
 * them, so callers must keep the flag and the block consistent.
 */
package com.rr.rrsolutions.papinapp.database.model;

public class ReturnRentalProducts {

    private Integer id;
    private Long contractId;
    private Integer productId;
    private Integer bikeTypeId;
    /**
     * qrCode and returnAt are stored as the given Strings and are not parsed or checked here.
     */
    private String qrCode;
    /**
     * returnType and returnRentalPoint are bare Integer codes whose meaning lies outside this
     * class.
     */
    private Integer returnType;
    private Integer returnRentalPoint;
    private String returnAt;

    //replaced
    private Boolean replaced;
    /**
     * The replacement prices are Doubles here, while ExchangedBike keeps price and discountedPrice
     * as Strings, so values copied between them need conversion.
     */
    private Double replacedPrice;
    private Double replacedDiscountedPrice;
    private Integer replacedProductId;
    private Integer replacedBikeTypeId;
    private String replacedAt;
    private String replacedQRCode;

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

    public Integer getReturnType() {
        return returnType;
    }

    public void setReturnType(Integer returnType) {
        this.returnType = returnType;
    }

    public Integer getReturnRentalPoint() {
        return returnRentalPoint;
    }

    public void setReturnRentalPoint(Integer returnRentalPoint) {
        this.returnRentalPoint = returnRentalPoint;
    }

    public String getReturnAt() {
        return returnAt;
    }

    public void setReturnAt(String returnAt) {
        this.returnAt = returnAt;
    }

    /**
     * Returns a Boolean that stays null until setReplaced runs; a caller writing if
     * (getReplaced()) unboxes it and throws NullPointerException in that case, so null must be
     * checked as a third state.
     */
    public Boolean getReplaced() {
        return replaced;
    }

    public void setReplaced(Boolean replaced) {
        this.replaced = replaced;
    }

    public Double getReplacedPrice() {
        return replacedPrice;
    }

    public void setReplacedPrice(Double replacedPrice) {
        this.replacedPrice = replacedPrice;
    }

    public Double getReplacedDiscountedPrice() {
        return replacedDiscountedPrice;
    }

    public void setReplacedDiscountedPrice(Double replacedDiscountedPrice) {
        this.replacedDiscountedPrice = replacedDiscountedPrice;
    }

    public Integer getReplacedProductId() {
        return replacedProductId;
    }

    public void setReplacedProductId(Integer replacedProductId) {
        this.replacedProductId = replacedProductId;
    }

    public Integer getReplacedBikeTypeId() {
        return replacedBikeTypeId;
    }

    public void setReplacedBikeTypeId(Integer replacedBikeTypeId) {
        this.replacedBikeTypeId = replacedBikeTypeId;
    }

    public String getReplacedAt() {
        return replacedAt;
    }

    public void setReplacedAt(String replacedAt) {
        this.replacedAt = replacedAt;
    }

    public String getReplacedQRCode() {
        return replacedQRCode;
    }

    public void setReplacedQRCode(String replacedQRCode) {
        this.replacedQRCode = replacedQRCode;
    }
}
