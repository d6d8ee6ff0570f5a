/*
 * Mutable holder for one price keyed by a bikeTypeId and a monthId; the two keys and the price are
 * set independently.
 */
package com.rr.rrsolutions.papinapp.database.model;

public class MonthlyPriceListPrices {

    private Integer id;
    /**
     * A Double, so the amount is binary floating point and may be null; this class does no
     * rounding.
     */
    private Double price;
    private Integer bikeTypeId;
    private Integer monthId;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Integer getBikeTypeId() {
        return bikeTypeId;
    }

    public void setBikeTypeId(Integer bikeTypeId) {
        this.bikeTypeId = bikeTypeId;
    }

    public Integer getMonthId() {
        return monthId;
    }

    public void setMonthId(Integer monthId) {
        this.monthId = monthId;
    }
}
