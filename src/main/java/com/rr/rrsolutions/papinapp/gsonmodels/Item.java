/*
 * Holds one line as a mutable Gson model whose getters and setters only read and write their own
 * field, with no checks or derived values. Gson reads and writes the fields directly by
 * reflection, each under the key its @SerializedName gives, so the getters and setters play no
 * part in the JSON.
 */
package com.rr.rrsolutions.papinapp.gsonmodels;

import com.google.gson.annotations.SerializedName;

/**
 * One printed or cash-box line. id is the bike type id.
 */
public class Item {
    /**
     * Each field starts at 0, 0.0 or an empty string, and Gson builds the object through the
     * implicit no-argument constructor, so a key missing from the JSON leaves that starting value
     * in place.
     */
    @SerializedName("id")
    private int id = 0;
    @SerializedName("name")
    private String name = "";
    @SerializedName("qrCode")
    private String qrCode = "";
    @SerializedName("quantity")
    private int quantity = 0;
    @SerializedName("price")
    private double price = 0.0;
    /**
     * total is stored apart from price and quantity and is never computed here: quantity 2 at
     * price 10.0 reads back a total of 20.0 only if a caller sets it so.
     */
    @SerializedName("total")
    private double total = 0.0;
    @SerializedName("height")
    private int height = 0;
    /**
     * replacedId and replacedQRCode are plain fields beside id and qrCode; setting one pair does
     * not change the other.
     */
    @SerializedName("replacedId")
    private int replacedId = 0;
    @SerializedName("replacedQRCode")
    private String replacedQRCode = "";
    @SerializedName("returnType")
    private int returnType = 0;
    @SerializedName("returnedRentalPoint")
    private String returnedRentalPoint = "";

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getReplacedId() {
        return replacedId;
    }

    public void setReplacedId(int replacedId) {
        this.replacedId = replacedId;
    }

    public String getReplacedQRCode() {
        return replacedQRCode;
    }

    public void setReplacedQRCode(String replacedQRCode) {
        this.replacedQRCode = replacedQRCode;
    }

    public int getReturnType() {
        return returnType;
    }

    public void setReturnType(int returnType) {
        this.returnType = returnType;
    }

    public String getReturnedRentalPoint() {
        return returnedRentalPoint;
    }

    public void setReturnedRentalPoint(String returnedRentalPoint) {
        this.returnedRentalPoint = returnedRentalPoint;
    }
}
