/*
 * Gson model for one bike product, laid out like Asset. It holds an id, references to type, size,
 * brand, model, tyre size and colour, then the QR code, frame id, key number and serial number,
 * followed by three int codes: location, status and error. Every field is read from a JSON key
 * with the same name and exposed through plain getters and setters. The class gives the int codes
 * no meaning and does no validation; it only stores what Gson or a setter puts there.
 */
package com.rr.rrsolutions.papinapp.gsonmodels;

import com.google.gson.annotations.SerializedName;

public class BikeProduct {
    /**
     * The id fields default to 0, so a JSON object missing one of them leaves 0.
     */
    @SerializedName("id")
    private int id = 0;
    @SerializedName("bikeTypeId")
    private int bikeTypeId = 0;
    @SerializedName("bikeSizeId")
    private int bikeSizeId = 0;
    @SerializedName("bikeBrandId")
    private int bikeBrandId = 0;
    @SerializedName("bikeModelId")
    private int bikeModelId = 0;
    @SerializedName("bikeTyreSizeId")
    private int bikeTyreSizeId = 0;
    @SerializedName("bikeColorId")
    private int bikeColorId = 0;
    /**
     * Only qrCode defaults to "". frameId, keyNumber and serialNumber below have no initializer,
     * so they stay null when their keys are absent, unlike the same fields in Asset, which default
     * to "". Callers that compare or trim them need a null check.
     */
    @SerializedName("qrCode")
    private String qrCode = "";
    @SerializedName("frameId")
    private String frameId;
    @SerializedName("keyNumber")
    private String keyNumber;
    @SerializedName("serialNumber")
    private String serialNumber;
    /**
     * location, status and error are stored as raw ints with 0 as the default. Nothing here limits
     * their range, and 0 also results when the key is missing.
     */
    @SerializedName("location")
    private int location = 0;
    @SerializedName("status")
    private int status = 0;
    @SerializedName("error")
    private int error = 0;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBikeTypeId() {
        return bikeTypeId;
    }

    public void setBikeTypeId(int bikeTypeId) {
        this.bikeTypeId = bikeTypeId;
    }

    public int getBikeSizeId() {
        return bikeSizeId;
    }

    public void setBikeSizeId(int bikeSizeId) {
        this.bikeSizeId = bikeSizeId;
    }

    public int getBikeBrandId() {
        return bikeBrandId;
    }

    public void setBikeBrandId(int bikeBrandId) {
        this.bikeBrandId = bikeBrandId;
    }

    public int getBikeModelId() {
        return bikeModelId;
    }

    public void setBikeModelId(int bikeModelId) {
        this.bikeModelId = bikeModelId;
    }

    public int getBikeTyreSizeId() {
        return bikeTyreSizeId;
    }

    public void setBikeTyreSizeId(int bikeTyreSizeId) {
        this.bikeTyreSizeId = bikeTyreSizeId;
    }

    public int getBikeColorId() {
        return bikeColorId;
    }

    public void setBikeColorId(int bikeColorId) {
        this.bikeColorId = bikeColorId;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getFrameId() {
        return frameId;
    }

    public void setFrameId(String frameId) {
        this.frameId = frameId;
    }

    public String getKeyNumber() {
        return keyNumber;
    }

    public void setKeyNumber(String keyNumber) {
        this.keyNumber = keyNumber;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public int getLocation() {
        return location;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }
}
