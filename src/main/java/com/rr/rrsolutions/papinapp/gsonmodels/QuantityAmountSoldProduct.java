/*
 * Pairs a product and a rental point with a count and an amount. All four are primitives, so keys
 * absent from the JSON read as 0 or 0.0, and every field is always written out.
 */
package com.rr.rrsolutions.papinapp.gsonmodels;

import com.google.gson.annotations.SerializedName;

public class QuantityAmountSoldProduct {


    @SerializedName("productId")
    private int productId = 0;
    @SerializedName("rentalPointId")
    private int rentalPointId = 0;
    @SerializedName("quantity")
    private int quantity = 0;
    /**
     * Held as a double, so sums built from it carry binary floating-point rounding.
     */
    @SerializedName("amount")
    private double amount = 0.0;


    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getRentalPointId() {
        return rentalPointId;
    }

    public void setRentalPointId(int rentalPointId) {
        this.rentalPointId = rentalPointId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
