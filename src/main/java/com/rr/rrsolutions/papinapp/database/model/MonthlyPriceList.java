/*
 * Mutable holder for a named record identified by an Integer id; both fields start null.
 */
package com.rr.rrsolutions.papinapp.database.model;

public class MonthlyPriceList {

    private Integer id;
    private String name;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
