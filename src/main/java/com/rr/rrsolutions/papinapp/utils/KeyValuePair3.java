package com.rr.rrsolutions.papinapp.utils;

/**
 * A spinner item of the partial rentals screen, shown through CustomArrayAdapter3 by its name.
 * It keeps Object identity, so List.remove takes out the very item the spinner returned.
 */
public class KeyValuePair3 {
    private int id;
    private int bikeTypeId;
    private int productId;
    private String qrCode;
    private String name;

    public void setId(int id) {
        this.id = id;
    }

    public int getBikeTypeId() {
        return bikeTypeId;
    }

    public void setBikeTypeId(int bikeTypeId) {
        this.bikeTypeId = bikeTypeId;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
