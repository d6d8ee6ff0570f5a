package com.rr.rrsolutions.papinapp.gsonmodels;

import com.google.gson.annotations.SerializedName;

/**
 * Read-only Gson model of a defect: an int defect type id, 0 when absent, and a comment, "" when
 * absent.
 */
public class DamagedBikesProduct {
    @SerializedName("defectTypeId")
    private int defectTypeId = 0;
    @SerializedName("comment")
    private String comment = "";

    public int getDefectTypeId() {
        return defectTypeId;
    }

    public String getComment() {
        return comment;
    }
}
