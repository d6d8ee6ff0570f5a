/*
 * Holds a product identifier, a bike type reference and a quantity as nullable Integers with
 * simple accessors.
 */
package com.rr.rrsolutions.papinapp.database.model;

public class AvailableProduct {

    private Integer id;
    private Integer bikeTypeId;
    /**
     * Stored as given: null or negative counts are not rejected.
     */
    private Integer quantity;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getBikeTypeId() {
        return bikeTypeId;
    }

    public void setBikeTypeId(Integer bikeTypeId) {
        this.bikeTypeId = bikeTypeId;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }
}
