/*
 * Carries one product chosen for return. Bike type, QR code and product id are Strings that start
 * empty; the return and replacement details are boxed types that start null. The split matters on
 * output: with Gson's default settings the empty Strings are always written, while any boxed field
 * still null is left out of the JSON, so only the values a caller actually set appear.
 */
package com.rr.rrsolutions.papinapp.gsonmodels;

import com.google.gson.annotations.SerializedName;

public class ReturnProductsSelected {

    /**
     * JSON key "bikeType" fills bikeTypeId, the same key ProductsSelected uses.
     */
    @SerializedName("bikeType")
    private String bikeTypeId = "";
    @SerializedName("qrCode")
    private String qrCode = "";
    @SerializedName("productId")
    private String productId = "";
    @SerializedName("diffRentalCost")
    private String diffRentalCost = "";


    @SerializedName("returnType")
    private Integer returnType;

    /**
     * The JSON keys here are "returnedRentalPoint" and "returnedAt", not the keys ReturnProduct
     * binds, so the two classes do not exchange these values through the same JSON.
     */
    @SerializedName("returnedRentalPoint")
    private Integer returnRentalPoint;

    @SerializedName("returnedAt")
    private String returnAt;


    /**
     * Boolean rather than boolean, so there are three states: true, false, or null when never set.
     * Unboxing a null value, in an if or when assigning to a primitive, throws
     * NullPointerException.
     */
    @SerializedName("replaced")
    private Boolean replaced;

    /**
     * Boxed Double, null until set; the same unboxing rule applies to arithmetic on it.
     */
    @SerializedName("replacedPrice")
    private Double replacedPrice;

    @SerializedName("replacedDiscountedPrice")
    private Double replacedDiscountedPrice;


    /**
     * Boxed like the return fields, so both a JSON null and a missing key leave null here.
     */
    @SerializedName("replacedProductId")
    private Integer replacedProductId;

    @SerializedName("replacedBikeTypeId")
    private Integer replacedBikeTypeId;


    /**
     * Kept as the raw JSON string, with no date parsing.
     */
    @SerializedName("replacedAt")
    private String replacedAt;

    @SerializedName("replacedQRCode")
    private String replacedQRCode;

    public String getBikeTypeId() {
        return bikeTypeId;
    }

    public void setBikeTypeId(String bikeTypeId) {
        this.bikeTypeId = bikeTypeId;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getDiffRentalCost() {
        return diffRentalCost;
    }

    public void setDiffRentalCost(String diffRentalCost) {
        this.diffRentalCost = diffRentalCost;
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
