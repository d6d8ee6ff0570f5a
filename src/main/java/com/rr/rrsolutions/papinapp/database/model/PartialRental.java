/*
 * Holds one partial return against a contract as plain fields with getter and setter pairs; the
 * class only stores values and does no parsing, checking or calculation.
 */
package com.rr.rrsolutions.papinapp.database.model;

public class PartialRental {


    /**
     * Every field is a boxed type or a String, so an unset value reads back as null, not as zero
     * or an empty string.
     */
    private Integer id;
    private Long contractId;
    /**
     * This field, like productIds, diffRentalCosts and returnedProducts, packs several items into
     * one String; the class never splits them, so writer and reader must agree on the format.
     */
    private String qrCodes;
    private Integer isUploaded;
    private Integer isPrinted;
    private String firstName;
    private String lastName;
    /**
     * The return time is kept as a String and is not parsed here.
     */
    private String returnAt;
    /**
     * Return rental point and return type are bare Integer codes; their meaning is defined outside
     * this class and nothing here limits their range.
     */
    private Integer returnRentalPoint;
    private Integer returnType;
    private String productIds;
    private String diffRentalCosts;
    private String returnedProducts;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Long getContractId() {
        return contractId;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public String getQrCodes() {
        return qrCodes;
    }

    public void setQrCodes(String qrCodes) {
        this.qrCodes = qrCodes;
    }

    public Integer getIsUploaded() {
        return isUploaded;
    }

    public void setIsUploaded(Integer isUploaded) {
        this.isUploaded = isUploaded;
    }

    public Integer getIsPrinted() {
        return isPrinted;
    }

    public void setIsPrinted(Integer isPrinted) {
        this.isPrinted = isPrinted;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getReturnAt() {
        return returnAt;
    }

    public void setReturnAt(String returnAt) {
        this.returnAt = returnAt;
    }

    public Integer getReturnRentalPoint() {
        return returnRentalPoint;
    }

    public void setReturnRentalPoint(Integer returnRentalPoint) {
        this.returnRentalPoint = returnRentalPoint;
    }

    public Integer getReturnType() {
        return returnType;
    }

    public void setReturnType(Integer returnType) {
        this.returnType = returnType;
    }

    public String getProductIds() {
        return productIds;
    }

    public void setProductIds(String productIds) {
        this.productIds = productIds;
    }

    public String getDiffRentalCosts() {
        return diffRentalCosts;
    }

    public void setDiffRentalCosts(String diffRentalCosts) {
        this.diffRentalCosts = diffRentalCosts;
    }

    public String getReturnedProducts() {
        return returnedProducts;
    }

    public void setReturnedProducts(String returnedProducts) {
        this.returnedProducts = returnedProducts;
    }
}
