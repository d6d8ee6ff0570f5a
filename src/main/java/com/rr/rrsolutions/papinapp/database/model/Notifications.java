/*
 * Mutable holder for a message with a notifyId, an Integer messageType, a date string and an
 * Integer status alongside its own id.
 */
package com.rr.rrsolutions.papinapp.database.model;

public class Notifications {

    /**
     * id and notifyId are distinct fields, and nothing here keeps them in step.
     */
    private Integer id;
    private Integer notifyId;
    private Integer messageType;
    private String message;
    /**
     * The date is a String with no parsing, so ordering by it depends on the format callers use.
     */
    private String date;
    /**
     * Any Integer is accepted, including null.
     */
    private Integer status;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getNotifyId() {
        return notifyId;
    }

    public void setNotifyId(Integer notifyId) {
        this.notifyId = notifyId;
    }

    public Integer getMessageType() {
        return messageType;
    }

    public void setMessageType(Integer messageType) {
        this.messageType = messageType;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
