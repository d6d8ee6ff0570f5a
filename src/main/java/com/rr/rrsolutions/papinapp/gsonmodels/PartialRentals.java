/*
 * Gson model for a partial return on a rental contract. It holds the contract id, the rental point
 * of return, a return time as text, a return type code, and two lists: product ids as strings and
 * rental cost differences as doubles.
 */
package com.rr.rrsolutions.papinapp.gsonmodels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PartialRentals {
    /**
     * contractId is a long, unlike the int ids in the other models, so it can hold values above
     * 2147483647.
     */
    @SerializedName("contractId")
    private long contractId = 0;
    @SerializedName("returnRentalPoint")
    private int returnRentalPoint = 0;
    /**
     * returnAt is kept as raw text defaulting to ""; this class does not parse it or check its
     * format.
     */
    @SerializedName("returnAt")
    private String returnAt = "";
    @SerializedName("returnType")
    private int returnType = 0;
    /**
     * productIds and diffRentalCosts have no initializer and stay null when their keys are absent.
     * diffRentalCosts uses boxed Double, so a single entry can also be null if the JSON array
     * holds a null.
     */
    @SerializedName("productIds")
    private List<String> productIds;
    @SerializedName("diffRentalCosts")
    private List<Double> diffRentalCosts;

    public long getContractId() {
        return contractId;
    }

    public void setContractId(long contractId) {
        this.contractId = contractId;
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

    public int getReturnType() {
        return returnType;
    }

    public void setReturnType(int returnType) {
        this.returnType = returnType;
    }

    public List<String> getProductIds() {
        return productIds;
    }

    public void setProductIds(List<String> productIds) {
        this.productIds = productIds;
    }

    public List<Double> getDiffRentalCosts() {
        return diffRentalCosts;
    }

    public void setDiffRentalCosts(List<Double> diffRentalCosts) {
        this.diffRentalCosts = diffRentalCosts;
    }
}
