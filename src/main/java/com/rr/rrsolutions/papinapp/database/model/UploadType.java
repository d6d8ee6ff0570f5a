/*
 * Holds one upload record linking an upload type to a contract with an uploaded flag, as a mutable
 * bean whose fields start null.
 */
package com.rr.rrsolutions.papinapp.database.model;

public class UploadType {

    private Integer id;
    private Integer uploadTypeId;
    private Long contractId;
    private Integer uploaded;

    public UploadType() {
    }

    /**
     * Takes primitives, so none of the three can be null through this constructor; the values are
     * autoboxed into the fields and id is left null.
     */
    public UploadType(int uploadTypeId, long contractId, int uploaded) {
        this.uploadTypeId = uploadTypeId;
        this.contractId = contractId;
        this.uploaded = uploaded;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getUploadTypeId() {
        return uploadTypeId;
    }

    public void setUploadTypeId(Integer uploadTypeId) {
        this.uploadTypeId = uploadTypeId;
    }

    public Long getContractId() {
        return contractId;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public Integer getUploaded() {
        return uploaded;
    }

    public void setUploaded(Integer uploaded) {
        this.uploaded = uploaded;
    }
}
