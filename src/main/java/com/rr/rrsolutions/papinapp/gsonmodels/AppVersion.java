package com.rr.rrsolutions.papinapp.gsonmodels;

import com.google.gson.annotations.SerializedName;

/**
 * Read-only Gson model of the app version reply: the fields have no setters, so only
 * deserialization fills them, and a key absent from the JSON keeps its default of an empty string
 * or 0.
 */
public class AppVersion {
    @SerializedName("version")
    private String version = "";
    @SerializedName("minimumVersion")
    private String minimumVersion = "";
    @SerializedName("workingVersion")
    private String workingVersion = "";
    @SerializedName("downloadLink")
    private String downloadLink = "";
    @SerializedName("operation")
    private int operation = 0;
    @SerializedName("code")
    private int code = 0;

    public String getVersion() {
        return version;
    }

    public String getMinimumVersion() {
        return minimumVersion;
    }

    public String getWorkingVersion() {
        return workingVersion;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public int getOperation() {
        return operation;
    }

    public int getCode() {
        return code;
    }
}
