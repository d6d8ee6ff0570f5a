/*
 * Mutable holder for a device record: an id, several identifier strings, a descriptive string, a
 * syncedAt string and an isUploaded Integer. Fields are set and read independently, with no
 * checks.
 */
package com.rr.rrsolutions.papinapp.database.model;

public class Devices {

    private Integer id;
    private String ssaid;
    private String firebaseId;
    private String fcmToken;
    private String deviceInfo;
    /**
     * A String, so no date or time format is enforced.
     */
    private String syncedAt;
    /**
     * An Integer rather than a boolean, so it can be null and any number is accepted; callers that
     * compare it to an int must handle null before unboxing.
     */
    private Integer isUploaded;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getSsaid() {
        return ssaid;
    }

    public void setSsaid(String ssaid) {
        this.ssaid = ssaid;
    }

    public String getFirebaseId() {
        return firebaseId;
    }

    public void setFirebaseId(String firebaseId) {
        this.firebaseId = firebaseId;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public String getSyncedAt() {
        return syncedAt;
    }

    public void setSyncedAt(String syncedAt) {
        this.syncedAt = syncedAt;
    }

    public Integer getIsUploaded() {
        return isUploaded;
    }

    public void setIsUploaded(Integer isUploaded) {
        this.isUploaded = isUploaded;
    }
}
