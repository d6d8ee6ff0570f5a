/*
 * Holds one product line of a cancellation: contract, product and bike type references, a
 * quantity, a height and a QR code. Each field is nullable and has plain accessors.
 */
package com.rr.rrsolutions.papinapp.database.model;

public class CancellationProduct {

    private Integer id;
    /**
     * A Long, matching CancellationRental and ClientSignature but not the String contractId of the
     * check-in and preparation classes.
     */
    private Long contractId;
    private Integer productId;
    private Integer bikeTypeId;
    /**
     * Not range-checked, so null and negative values are accepted.
     */
    private Integer quantity;
    private Integer height;
    /**
     * Kept as the raw String; no format is enforced.
     */
    private String qrCode;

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

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
}
