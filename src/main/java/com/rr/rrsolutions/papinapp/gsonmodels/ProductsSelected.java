/*
 * Carries one selected product line: bike type, quantity, height, id and prices. Every value is
 * kept as a String that starts empty, so callers get "" rather than null for anything not in the
 * JSON, and they must parse numbers themselves.
 */
package com.rr.rrsolutions.papinapp.gsonmodels;

import com.google.gson.annotations.SerializedName;

public class ProductsSelected {

    /**
     * JSON key "bikeType" fills the field bikeTypeId.
     */
    @SerializedName("bikeType")
    private String bikeTypeId = "";
    /**
     * Gson's String adapter also accepts a JSON number here, so a quantity of 2 is read as "2". On
     * output it is written as a quoted string.
     */
    @SerializedName("quantity")
    private String quantity = "";
    @SerializedName("height")
    private String height = "";
    @SerializedName("id")
    private String id = "";

    @SerializedName("bikePrice")
    private String bikePrice = "";
    @SerializedName("price")
    private String price = "";

    @SerializedName("diffRentalCost")
    private String diffRentalCost = "";

    public String getBikeTypeId() {
        return bikeTypeId;
    }

    public void setBikeTypeId(String bikeTypeId) {
        this.bikeTypeId = bikeTypeId;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBikePrice() {
        return bikePrice;
    }

    public void setBikePrice(String bikePrice) {
        this.bikePrice = bikePrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }


    public String getDiffRentalCost() {
        return diffRentalCost;
    }

    public void setDiffRentalCost(String diffRentalCost) {
        this.diffRentalCost = diffRentalCost;
    }


}
