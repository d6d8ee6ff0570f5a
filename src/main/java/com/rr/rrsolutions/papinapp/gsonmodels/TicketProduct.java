/*
 * Read-only Gson model of one ticket for a bike: a long id, the bike type id, a code and comment,
 * image names, and a list of DamagedBikesProduct, each list starting empty.
 */
package com.rr.rrsolutions.papinapp.gsonmodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * images holds the file names of the ticket photos.
 */
public class TicketProduct {
    @SerializedName("id")
    private long id = 0;
    @SerializedName("bikeTypeId")
    private int bikeTypeId = 0;
    @SerializedName("code")
    private String code = "";
    @SerializedName("comment")
    private String comment = "";
    /**
     * Both lists are returned as held, not copied, and stay empty when their keys are missing from
     * the JSON.
     */
    @SerializedName("images")
    private List<String> images = new ArrayList<>();
    @SerializedName("bikesProducts")
    private List<DamagedBikesProduct> bikesProducts = new ArrayList<>();

    public long getId() {
        return id;
    }

    public int getBikeTypeId() {
        return bikeTypeId;
    }

    public String getCode() {
        return code;
    }

    public String getComment() {
        return comment;
    }

    public List<String> getImages() {
        return images;
    }

    public List<DamagedBikesProduct> getBikesProducts() {
        return bikesProducts;
    }
}
