/*
 * Describes one product of a rental as Gson reads it: row id, product and bike type ids, QR code
 * and price, return details, and a group of fields prefixed replaced with their own prices, ids,
 * time and QR code. Every JSON-bound field is a primitive or a String with an initial value, so
 * omitted keys yield zeros, false and empty strings instead of nulls. One field,
 * selectedBikeTypeId, carries @Expose set to false in both directions.
 */
package com.rr.rrsolutions.papinapp.gsonmodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RePrintProduct {


    @SerializedName("id")
    private int id = 0;

    @SerializedName("productId")
    private int productId = 0;

    @SerializedName("bikeTypeId")
    private int bikeTypeId = 0;

    @SerializedName("qrCode")
    private String qrCode = "";


    /**
     * A double here, so fractional values such as 12.5 parse directly.
     */
    @SerializedName("price")
    private double price = 0.0;

    @SerializedName("status")
    private int status = 0;

    @SerializedName("returnType")
    private int returnType = 0;

    @SerializedName("returnRentalPoint")
    private int returnRentalPoint = 0;

    /**
     * returnAt and replacedAt are plain Strings that pass through Gson unchanged; no date parsing
     * happens in this class.
     */
    @SerializedName("returnAt")
    private String returnAt = "";


    /**
     * Defaults to false, so a JSON object without the key reads as not replaced. The replaced
     * fields below default to 0, 0.0 and "".
     */
    @SerializedName("replaced")
    private boolean replaced = false;

    @SerializedName("replacedPrice")
    private double replacedPrice = 0.0;

    @SerializedName("replacedDiscountedPrice")
    private double replacedDiscountedPrice = 0.0;


    @SerializedName("replacedProductId")
    private int replacedProductId = 0;

    @SerializedName("replacedBikeTypeId")
    private int replacedBikeTypeId = 0;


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

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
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

    /**
     * Uses get rather than is for the boolean. Gson binds the field directly and ignores
     * accessors, so the name matters only to Java callers.
     */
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
}
