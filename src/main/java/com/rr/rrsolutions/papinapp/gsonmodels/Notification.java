/*
 * Read-only Gson model of one message: an id, a messageType int, the text and a date held as a
 * string, so no date parsing or check happens here.
 */
package com.rr.rrsolutions.papinapp.gsonmodels;

import com.google.gson.annotations.SerializedName;

public class Notification {
    @SerializedName("id")
    private int id = 0;
    @SerializedName("messageType")
    private int messageType = 0;
    @SerializedName("message")
    private String message = "";
    @SerializedName("date")
    private String date = "";

    public int getId() {
        return id;
    }

    public int getMessageType() {
        return messageType;
    }

    public String getMessage() {
        return message;
    }

    public String getDate() {
        return date;
    }
}
