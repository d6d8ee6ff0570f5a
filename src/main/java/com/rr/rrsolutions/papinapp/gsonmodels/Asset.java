/*
 * Gson model for a single bike asset. It holds numeric ids that refer to the type, size, brand,
 * model, tyre size and colour entries, text identifiers (QR code, frame id, key number, serial
 * number), a year and an image path. Gson fills each field from the @SerializedName key, which
 * matches the field name, and the getters and setters give plain access. The field layout matches
 * BikeProduct, except that Asset has year and imagePath where BikeProduct has location, status and
 * error.
 */
package com.rr.rrsolutions.papinapp.gsonmodels;

import com.google.gson.annotations.SerializedName;

public class Asset {
    /**
     * The id fields default to 0. Gson builds the object through the implicit no-argument
     * constructor, so a key missing from the JSON keeps that 0, and callers cannot tell an absent
     * id from an explicit 0.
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
     * The text fields default to the empty string rather than null, so an absent key yields "" and
     * the getters' results can be used without a null check in that case.
     */
    @SerializedName("qrCode")
    private String qrCode = "";
    @SerializedName("frameId")
    private String frameId = "";
    @SerializedName("keyNumber")
    private String keyNumber = "";
    @SerializedName("serialNumber")
    private String serialNumber = "";
    /**
     * year is an int that defaults to 0, so a payload without a year reads as 0.
     */
    @SerializedName("year")
    private int year = 0;
    /**
     * imagePath is stored as given; this class neither checks nor resolves it.
     */
    @SerializedName("imagePath")
    private String imagePath = "";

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

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
