/*
 * Mutable holder for a named entry with a day count that points to a price list through
 * priceListId.
 */
package com.rr.rrsolutions.papinapp.database.model;

public class MonthlyPriceListMonths {

    private Integer id;
    private String name;
    /**
     * A boxed Integer with no range check, so zero, negative and null values are all accepted.
     */
    private Integer days;
    private Integer priceListId;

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

    public Integer getDays() {
        return days;
    }

    public void setDays(Integer days) {
        this.days = days;
    }

    public Integer getPriceListId() {
        return priceListId;
    }

    public void setPriceListId(Integer priceListId) {
        this.priceListId = priceListId;
    }
}
