/*
 * Holds a client signature image together with its contract, rental point, file name and an
 * Integer status, through plain accessors.
 */
package com.rr.rrsolutions.papinapp.database.model;

public class ClientSignature {

    private Integer id;
    /**
     * A Long contractId, as in the cancellation classes.
     */
    private Long contractId;
    private Integer rentalPointId;
    private String filename;
    /**
     * The array is stored and returned by reference, not copied, so changes a caller makes to it
     * show up in this object.
     */
    private byte[] image;
    private Integer status;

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

    public Integer getRentalPointId() {
        return rentalPointId;
    }

    public void setRentalPointId(Integer rentalPointId) {
        this.rentalPointId = rentalPointId;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public byte[] getImage() {
        return image;
    }

    public void setImage(byte[] image) {
        this.image = image;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
