/*
 * Mutable holder for one bike item, keyed by productId, orderId and id, with a location, six bike
 * attribute ids and four identifying strings. Each field has its own getter and setter and nothing
 * is checked, so a partly filled instance is allowed and unset fields read as null.
 */
package com.rr.rrsolutions.papinapp.database.model;

public class Product {

    /**
     * productId and id are separate Integer fields; this class never derives one from the other.
     */
    private Integer productId;
    /**
     * orderId is the only Long among these fields, so it can exceed Integer range where the other
     * ids cannot.
     */
    private Long orderId;
    private Integer id;
    /**
     * An Integer value with no range check.
     */
    private Integer location;
    /**
     * Each bike field is held only as an Integer id; nothing here resolves it to a name or checks
     * that it exists.
     */
    private Integer bikeTypeId;
    private Integer bikeBrandId;
    private Integer bikeColorId;
    private Integer bikeModelId;
    private Integer bikeSizeId;
    private Integer bikeTyreSizeId;
    /**
     * The four identifiers are free Strings; none is trimmed, checked for duplicates or required
     * to be non-empty.
     */
    private String qrCode;
    private String serialNumber;
    private String frameId;
    private String keyNumber;

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getLocation() {
        return location;
    }

    public void setLocation(Integer location) {
        this.location = location;
    }

    public Integer getBikeTypeId() {
        return bikeTypeId;
    }

    public void setBikeTypeId(Integer bikeTypeId) {
        this.bikeTypeId = bikeTypeId;
    }

    public Integer getBikeBrandId() {
        return bikeBrandId;
    }

    public void setBikeBrandId(Integer bikeBrandId) {
        this.bikeBrandId = bikeBrandId;
    }

    public Integer getBikeColorId() {
        return bikeColorId;
    }

    public void setBikeColorId(Integer bikeColorId) {
        this.bikeColorId = bikeColorId;
    }

    public Integer getBikeModelId() {
        return bikeModelId;
    }

    public void setBikeModelId(Integer bikeModelId) {
        this.bikeModelId = bikeModelId;
    }

    public Integer getBikeSizeId() {
        return bikeSizeId;
    }

    public void setBikeSizeId(Integer bikeSizeId) {
        this.bikeSizeId = bikeSizeId;
    }

    public Integer getBikeTyreSizeId() {
        return bikeTyreSizeId;
    }

    public void setBikeTyreSizeId(Integer bikeTyreSizeId) {
        this.bikeTyreSizeId = bikeTyreSizeId;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getFrameId() {
        return frameId;
    }

    public void setFrameId(String frameId) {
        this.frameId = frameId;
    }

    public String getKeyNumber() {
        return keyNumber;
    }

    public void setKeyNumber(String keyNumber) {
        this.keyNumber = keyNumber;
    }
}
