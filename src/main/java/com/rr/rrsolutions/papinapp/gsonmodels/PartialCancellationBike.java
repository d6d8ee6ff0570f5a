/*
 * Mutable Gson model naming one bike by product id, bike type id and QR code; setters store values
 * as given, with no check, so an instance can be built in code and then serialised by Gson.
 */
package com.rr.rrsolutions.papinapp.gsonmodels;

import com.google.gson.annotations.SerializedName;

public class PartialCancellationBike {
    @SerializedName("productId")
    private int productId = 0;
    @SerializedName("bikeTypeId")
    private int bikeTypeId = 0;
    @SerializedName("qrCode")
    private String qrCode = "";

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getBikeTypeId() {
        return bikeTypeId;
    }

    public void setBikeTypeId(int bikeTypeId) {
        this.bikeTypeId = bikeTypeId;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
}
