/*
 * Holds one bike record for the sold checklist as a plain mutable bean: codes and numbers read
 * from the bike are kept as text, links to product, bike type and user as Integer ids, and there
 * are two Integer flags. Every field starts null and is stored exactly as set.
 */
package com.rr.rrsolutions.papinapp.database.model;

public class SoldCheckListBikes {

    private Integer id;
    /**
     * Codes and numbers are Strings, so leading zeros and letters survive, and no format is
     * checked.
     */
    private String qrCode;
    private String serialNumber;
    private String keyNumber;
    private String frameId;
    private Integer productId;
    private Integer bikeTypeId;
    private Integer userId;
    private String comment;
    /**
     * uploaded and printed are Integer rather than Boolean; comparing getUploaded() to an int
     * unboxes it and throws NullPointerException while the field is still null.
     */
    private Integer uploaded;
    private Integer printed;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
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

    public String getKeyNumber() {
        return keyNumber;
    }

    public void setKeyNumber(String keyNumber) {
        this.keyNumber = keyNumber;
    }

    public String getFrameId() {
        return frameId;
    }

    public void setFrameId(String frameId) {
        this.frameId = frameId;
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

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Integer getUploaded() {
        return uploaded;
    }

    public void setUploaded(Integer uploaded) {
        this.uploaded = uploaded;
    }

    public Integer getPrinted() {
        return printed;
    }

    public void setPrinted(Integer printed) {
        this.printed = printed;
    }
}
