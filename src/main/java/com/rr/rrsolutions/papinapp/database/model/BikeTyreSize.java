/*
 * Pairs an Integer identifier with a tyre size stored as a String, so its format is not checked
 * here.
 */
package com.rr.rrsolutions.papinapp.database.model;

public class BikeTyreSize {

    private Integer id;
    private String size;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
