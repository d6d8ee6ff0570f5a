/*
 * Holds one sold product as a plain mutable bean with a name, QR and bar codes, a price and a
 * status, all boxed and null until set.
 */
package com.rr.rrsolutions.papinapp.database.model;

public class SoldProducts {

    private Integer id;
    private String productName;
    private String qrCode;
    private String barCode;
    /**
     * Double keeps binary floating point, so sums of prices can carry rounding error, and it stays
     * null until setPrice is called.
     */
    private Double price;
    private Integer status;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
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

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
