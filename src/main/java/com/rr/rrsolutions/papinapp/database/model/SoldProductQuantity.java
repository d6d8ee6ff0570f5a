/*
 * Plain mutable record with no logic: each private field has a getter and setter that pass the
 * value through unchanged. All fields are boxed types, so any of them reads as null until set.
 */
package com.rr.rrsolutions.papinapp.database.model;

public class SoldProductQuantity {

    private Integer id;

    private Integer quantity;

    private Integer rentalPointId;

    private Integer productId;

    /**
     * isPrinted and isUploaded are stored as Integer rather than boolean, and nothing here
     * restricts which numbers they hold.
     */
    private Integer isPrinted;

    private Integer isUploaded;

    /**
     * A Double, so both null and fractional values are possible and no rounding happens here.
     */
    private Double amount;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Integer getRentalPointId() {
        return rentalPointId;
    }

    public void setRentalPointId(Integer rentalPointId) {
        this.rentalPointId = rentalPointId;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public Integer getIsPrinted() {
        return isPrinted;
    }

    public void setIsPrinted(Integer isPrinted) {
        this.isPrinted = isPrinted;
    }

    public Integer getIsUploaded() {
        return isUploaded;
    }

    public void setIsUploaded(Integer isUploaded) {
        this.isUploaded = isUploaded;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }
}
