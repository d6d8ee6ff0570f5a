/*
 * Gson model for one bike inside a check-in payload; ClientBikeCheckIn carries a list of these
 * under "bikes". It holds the bike's id, bike type id, product id, a QR code and three money
 * amounts stored as doubles.
 */
package com.rr.rrsolutions.papinapp.gsonmodels;

import com.google.gson.annotations.SerializedName;

public class BikeCheckIn {
    @SerializedName("id")
    private int id = 0;
    /**
     * price, discountedPrice and diffRentalCost have no explicit initializer, so Java sets them to
     * 0.0. An absent JSON key leaves that value, so a missing price and a zero price look the
     * same.
     */
    @SerializedName("price")
    private double price;
    @SerializedName("discountedPrice")
    private double discountedPrice;
    @SerializedName("bikeTypeId")
    private int bikeTypeId = 0;
    @SerializedName("productId")
    private int productId = 0;
    @SerializedName("diffRentalCost")
    private double diffRentalCost;
    /**
     * qrCode defaults to "", so a missing key gives an empty string rather than null.
     */
    @SerializedName("qrCode")
    private String qrCode = "";


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getDiscountedPrice() {
        return discountedPrice;
    }

    public void setDiscountedPrice(double discountedPrice) {
        this.discountedPrice = discountedPrice;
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

    public double getDiffRentalCost() {
        return diffRentalCost;
    }

    public void setDiffRentalCost(double diffRentalCost) {
        this.diffRentalCost = diffRentalCost;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
}
