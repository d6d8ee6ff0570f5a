/*
 * Describes one rented product at return time as Gson reads and writes it: ids, QR code and price,
 * the return type, rental point and time, and the replaced group with its prices, ids, time and QR
 * code. It has the same layout as RePrintProduct, except that price is an int, there is no status
 * key, and pricedBikeTypeId is added. Every JSON-bound field is a primitive or a String with an
 * initial value, so an omitted key yields 0, 0.0, false or an empty string.
 */
package com.rr.rrsolutions.papinapp.gsonmodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReturnProduct {


    @SerializedName("id")
    private int id = 0;

    @SerializedName("productId")
    private int productId = 0;

    @SerializedName("bikeTypeId")
    private int bikeTypeId = 0;

    @SerializedName("qrCode")
    private String qrCode = "";


    /**
     * Gson reads this as an int, so the JSON value must be whole. A value of 12 or 12.0 parses,
     * while 12.5 makes parsing fail with a JsonSyntaxException. Writing it out always yields an
     * integer.
     */
    @SerializedName("price")
    private int price = 0;

    /**
     * returnType and returnRentalPoint are plain ints. A missing key leaves 0, so a value of 0
     * cannot be told apart from an absent key.
     */
    @SerializedName("returnType")
    private int returnType = 0;

    @SerializedName("returnRentalPoint")
    private int returnRentalPoint = 0;

    @SerializedName("returnAt")
    private String returnAt = "";


    @SerializedName("replaced")
    private boolean replaced = false;

    /**
     * The replaced prices stay double while price is int, so arithmetic mixing them promotes price
     * to double.
     */
    @SerializedName("replacedPrice")
    private double replacedPrice = 0.0;

    @SerializedName("replacedDiscountedPrice")
    private double replacedDiscountedPrice = 0.0;


    @SerializedName("replacedProductId")
    private int replacedProductId = 0;

    @SerializedName("replacedBikeTypeId")
    private int replacedBikeTypeId = 0;

    /**
     * Bound to its own key "pricedBikeTypeId", separate from bikeTypeId and replacedBikeTypeId;
     * defaults to 0.
     */
    @SerializedName("pricedBikeTypeId")
    private int pricedBikeTypeId = 0;

    @SerializedName("replacedAt")
    private String replacedAt = "";

    @SerializedName("replacedQRCode")
    private String replacedQRCode = "";

    @Expose(serialize = false, deserialize = false)
    private int selectedBikeTypeId = 0;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getReturnType() {
        return returnType;
    }

    public void setReturnType(int returnType) {
        this.returnType = returnType;
    }

    public int getReturnRentalPoint() {
        return returnRentalPoint;
    }

    public void setReturnRentalPoint(int returnRentalPoint) {
        this.returnRentalPoint = returnRentalPoint;
    }

    public String getReturnAt() {
        return returnAt;
    }

    public void setReturnAt(String returnAt) {
        this.returnAt = returnAt;
    }

    public boolean getReplaced() {
        return replaced;
    }

    public void setReplaced(boolean replaced) {
        this.replaced = replaced;
    }

    public double getReplacedPrice() {
        return replacedPrice;
    }

    public void setReplacedPrice(double replacedPrice) {
        this.replacedPrice = replacedPrice;
    }

    public double getReplacedDiscountedPrice() {
        return replacedDiscountedPrice;
    }

    public void setReplacedDiscountedPrice(double replacedDiscountedPrice) {
        this.replacedDiscountedPrice = replacedDiscountedPrice;
    }

    public int getReplacedProductId() {
        return replacedProductId;
    }

    public void setReplacedProductId(int replacedProductId) {
        this.replacedProductId = replacedProductId;
    }

    public int getReplacedBikeTypeId() {
        return replacedBikeTypeId;
    }

    public void setReplacedBikeTypeId(int replacedBikeTypeId) {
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

    public int getSelectedBikeTypeId() {
        return selectedBikeTypeId;
    }

    public void setSelectedBikeTypeId(int selectedBikeTypeId) {
        this.selectedBikeTypeId = selectedBikeTypeId;
    }

    public int getPricedBikeTypeId() {
        return pricedBikeTypeId;
    }

    public void setPricedBikeTypeId(int pricedBikeTypeId) {
        this.pricedBikeTypeId = pricedBikeTypeId;
    }
}
