/*
 * Links a discount card to a bike type together with a price, stored as plain fields behind getter
 * and setter pairs.
 */
package com.rr.rrsolutions.papinapp.database.model;

public class DiscountCardBikeType {

	/**
	 * This key and id below are two separate fields; setting one never changes the other, so
	 * lookups must use the same one that was stored.
	 */
	private Integer discountCardBikeTypeId;

    private Integer id;
    private Integer discountCardId;
    private Integer bikeTypeId;
    private Double price;

	public Integer getDiscountCardBikeTypeId() {
		return discountCardBikeTypeId;
	}

	public void setDiscountCardBikeTypeId(Integer discountCardBikeTypeId) {
		this.discountCardBikeTypeId = discountCardBikeTypeId;
	}

	public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getDiscountCardId() {
        return discountCardId;
    }

    public void setDiscountCardId(Integer discountCardId) {
        this.discountCardId = discountCardId;
    }

    public Integer getBikeTypeId() {
        return bikeTypeId;
    }

    public void setBikeTypeId(Integer bikeTypeId) {
        this.bikeTypeId = bikeTypeId;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }
}
