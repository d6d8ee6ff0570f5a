/*
 * Holds one prepared bike as Gson reads and writes it: QR code, serial, key and frame numbers,
 * numeric product, bike type and user ids, a free comment, and a list of checklist tasks. Each
 * field is bound to its JSON key by @SerializedName. Renaming a Java field therefore leaves the
 * wire format unchanged, but editing an annotation string changes it.
 */
package com.rr.rrsolutions.papinapp.gsonmodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PrepareSoldBikes {


    @SerializedName("qrCode")
    private String qrCode;
    @SerializedName("serialNumber")
    private String serialNumber;
    @SerializedName("keyNumber")
    private String keyNumber;
    @SerializedName("frameId")
    private String frameId;
    /**
     * The id fields are boxed Integer, so an instance built in code and never set keeps them null.
     * Gson's default settings leave null fields out of the JSON they write, so an unset productId
     * is simply not sent.
     */
    @SerializedName("productId")
    private Integer productId;
    @SerializedName("bikeTypeId")
    private Integer bikeTypeId;
    @SerializedName("userId")
    private Integer userId;
    @SerializedName("comment")
    private String comment;

    /**
     * Starts as an empty ArrayList so it serializes as an empty array instead of being left out;
     * setTasks(null) would undo that.
     */
    @SerializedName("tasks")
    private List<PreparedBikeDetails> tasks = new ArrayList<>();

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getKeyNumber() {
        return keyNumber;
    }

    public void setKeyNumber(String keyNumber) {
        this.keyNumber = keyNumber;
    }

    public String getFrameId() {
        return frameId;
    }

    public void setFrameId(String frameId) {
        this.frameId = frameId;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public Integer getBikeTypeId() {
        return bikeTypeId;
    }

    public void setBikeTypeId(Integer bikeTypeId) {
        this.bikeTypeId = bikeTypeId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Returns the stored list itself, so adding to it changes this object.
     */
    public List<PreparedBikeDetails> getTasks() {
        return tasks;
    }

    public void setTasks(List<PreparedBikeDetails> tasks) {
        this.tasks = tasks;
    }
}
