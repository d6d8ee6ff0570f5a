/*
 * Plain mutable holder with one getter and setter per field and no checks, so any quantity or
 * price, including zero or negative, is accepted.
 */
package com.rr.rrsolutions.papinapp.userinterface.soldproducts;

/**
 * One line of the sold products list: a product and how many of it are sold at its unit price.
 */
public class SoldItem {
    /**
     * Stays 0 until set, while name and both codes stay null until set.
     */
    private int productId;
    private String name;
    /**
     * QR code and bar code are kept as separate strings, and either may be left unset.
     */
    private String qrCode;
    private String barCode;
    private int quantity;
    private double price;

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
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

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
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
}
