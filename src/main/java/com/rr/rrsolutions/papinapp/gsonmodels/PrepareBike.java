/*
 * Read-only Gson model of one line to prepare: a name, a quantity and a height, each left at "" or
 * 0 if its key is absent.
 */
package com.rr.rrsolutions.papinapp.gsonmodels;

import com.google.gson.annotations.SerializedName;

public class PrepareBike {
    @SerializedName("name")
    private String name = "";
    @SerializedName("quantity")
    private int quantity = 0;
    @SerializedName("height")
    private int height = 0;

    public String getName() {
        return name;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getHeight() {
        return height;
    }
}
