/*
 * Mutable Gson model of one printer entry with a name, a mac string and two flags, starting as ""
 * or false.
 */
package com.rr.rrsolutions.papinapp.gsonmodels;

import com.google.gson.annotations.SerializedName;

public class NetworkPrinter {
    @SerializedName("name")
    private String name = "";
    @SerializedName("mac")
    private String mac = "";
    @SerializedName("selected")
    private boolean selected = false;
    /**
     * The key is matched exactly as "conntected", so renaming the field keeps the JSON unchanged,
     * but changing the annotation string stops reading data under that key.
     */
    @SerializedName("conntected")
    private boolean conntected = false;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isConntected() {
        return conntected;
    }

    public void setConntected(boolean conntected) {
        this.conntected = conntected;
    }
}
