package com.rr.rrsolutions.papinapp.utils;

/**
 * A spinner item: the id the screens compare and the name CustomArrayAdapter shows.
 */
public class KeyValuePair {
    private final int id;
    private final String name;

    public KeyValuePair(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
