/*
 * Holds one coupon: two String identifiers, an amount, a name, an expiry date, a quantity and two
 * Integer codes, all nullable with plain getter and setter pairs.
 */
package com.rr.rrsolutions.papinapp.database.model;

public class Coupons {

    private Integer id;
    /**
     * creditId and creditCode are separate Strings, and neither is derived from the other.
     */
    private String creditId;
    private String creditCode;
    /**
     * A Double, so decimal amounts are approximate: 0.1 plus 0.2 is 0.30000000000000004.
     */
    private Double amount;
    private String name;
    /**
     * Kept as an unparsed String, so expiry is never compared with the current date here.
     */
    private String expiredDate;
    private Integer quantity;
    /**
     * isPrinted and isUploaded are Integers, not booleans, so null, 0 and any other number can be
     * stored.
     */
    private Integer isPrinted;
    private Integer isUploaded;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCreditId() {
        return creditId;
    }

    public void setCreditId(String creditId) {
        this.creditId = creditId;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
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
}
