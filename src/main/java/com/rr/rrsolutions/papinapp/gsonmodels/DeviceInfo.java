package com.rr.rrsolutions.papinapp.gsonmodels;

import com.google.gson.annotations.SerializedName;

/**
 * Write-only Gson model of device details: only setters exist and the strings start null, so Gson
 * omits any not set, while sdkVersion, an int, is always written and is 0 if never set.
 */
public class DeviceInfo {
    @SerializedName("name")
    private String name;
    @SerializedName("release")
    private String release;
    @SerializedName("sdkVersion")
    private int sdkVersion = 0;
    @SerializedName("model")
    private String model;
    @SerializedName("manufacturer")
    private String manufacturer;

    public void setName(String name) {
        this.name = name;
    }

    public void setRelease(String release) {
        this.release = release;
    }

    public void setSdkVersion(int sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }
}
