/*
 * Mutable holder that records a printTypeId against a contractId, together with a printed Integer
 * and its own id.
 */
package com.rr.rrsolutions.papinapp.database.model;

public class PrinterType {

    private Integer id;
    private Integer printTypeId;
    private Long contractId;
    private Integer printed;

    /**
     * Leaves every field null so the accessors can fill it.
     */
    public PrinterType() {
    }

    /**
     * Takes primitives, which are autoboxed into the fields, so none of the three can be null
     * afterwards; id is not set and stays null.
     */
    public PrinterType(int printTypeId, long contractId, int printed) {
        this.printTypeId = printTypeId;
        this.contractId = contractId;
        this.printed = printed;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getPrintTypeId() {
        return printTypeId;
    }

    public void setPrintTypeId(Integer printTypeId) {
        this.printTypeId = printTypeId;
    }

    public Long getContractId() {
        return contractId;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public Integer getPrinted() {
        return printed;
    }

    public void setPrinted(Integer printed) {
        this.printed = printed;
    }
}
