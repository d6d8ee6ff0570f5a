/*
 * Mutable holder for one named record with an Integer id and an itemOrder; setters store values as
 * given and getters return them unchanged, so every field reads null until set.
 */
package com.rr.rrsolutions.papinapp.database.model;

public class Defect {

    private Integer id;
    private String name;
    private Integer itemOrder;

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

    public Integer getItemOrder() {
        return itemOrder;
    }

    public void setItemOrder(Integer itemOrder) {
        this.itemOrder = itemOrder;
    }
}
