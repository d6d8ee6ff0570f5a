/*
 * Holds one app version record as a plain mutable bean with the same version, minimum, working,
 * download link, operation and code fields as the AppVersion JSON model, plus an id. Fields are
 * boxed, start null, and version strings are stored as text without parsing.
 */
package com.rr.rrsolutions.papinapp.database.model;

public class Version {

    private Integer id;
    private String version;
    /**
     * Version numbers are Strings, so comparing them as text orders "10" before "9"; no numeric
     * comparison is done in this class.
     */
    private String minimumVersion;
    private String workingVersion;
    private String downloadLink;
    private Integer operation;
    private Integer code;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getMinimumVersion() {
        return minimumVersion;
    }

    public void setMinimumVersion(String minimumVersion) {
        this.minimumVersion = minimumVersion;
    }

    public String getWorkingVersion() {
        return workingVersion;
    }

    public void setWorkingVersion(String workingVersion) {
        this.workingVersion = workingVersion;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public void setDownloadLink(String downloadLink) {
        this.downloadLink = downloadLink;
    }

    public Integer getOperation() {
        return operation;
    }

    public void setOperation(Integer operation) {
        this.operation = operation;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }
}
