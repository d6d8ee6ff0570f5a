/*
 * Pairs a contract with a credit and two amounts, stored as plain fields with getters and setters.
 */
package com.rr.rrsolutions.papinapp.database.model;

public class RentalCredit {

    private Integer id;
    private Long contractId;
    /**
     * The credit reference is an Integer here while Credits stores creditId as a String, so values
     * must be converted when moving between the two.
     */
    private Integer creditId;
    /**
     * Nothing checks consumed against amount; both are independent Doubles and null until set.
     */
    private Double consumed;
    private Integer isUploaded;
    private Double amount;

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

    public Integer getCreditId() {
        return creditId;
    }

    public void setCreditId(Integer creditId) {
        this.creditId = creditId;
    }

    public Double getConsumed() {
        return consumed;
    }

    public void setConsumed(Double consumed) {
        this.consumed = consumed;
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
