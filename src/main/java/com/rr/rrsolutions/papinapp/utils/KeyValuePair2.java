package com.rr.rrsolutions.papinapp.utils;

/**
 * A spinner item of the bike exchange screen: the id is a product id as text, shown through
 * CustomArrayAdapter2 by its name.
 */
public class KeyValuePair2 {
    private final String id;
    private final String name;
    private final int bikeTypeId;

    public KeyValuePair2(String id, String name, int bikeTypeId) {
        this.id = id;
        this.name = name;
        this.bikeTypeId = bikeTypeId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getBikeTypeId() {
        return bikeTypeId;
    }
}
