package com.rr.rrsolutions.papinapp.gsonmodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Read-only Gson model of a discount card with its per bike type entries; missing keys keep their
 * defaults, and an absent list stays an empty ArrayList.
 */
public class BikeDiscountCard {
    @SerializedName("id")
    private int id = 0;
    @SerializedName("name")
    private String name = "";
    @SerializedName("type")
    private int type = 0;
    @SerializedName("bikeDiscountCardBikeTypeList")
    private List<BikeDiscountCardBikeType> bikeDiscountCardBikeTypeList = new ArrayList<>();

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    /**
     * Returns the live list, so changes made by a caller alter this card.
     */
    public List<BikeDiscountCardBikeType> getBikeDiscountCardBikeTypeList() {
        return bikeDiscountCardBikeTypeList;
    }
}
