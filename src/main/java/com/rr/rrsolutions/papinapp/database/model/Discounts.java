/*
 * Holds one discount row as plain Integer fields with getters and setters and no behaviour of its
 * own.
 */
package com.rr.rrsolutions.papinapp.database.model;

public class Discounts {

	private Integer id;

    private Integer discountId;
    private Integer day;
    /**
     * The discount is an Integer and cannot hold a fractional value; like every field here it
     * reads back as null until set.
     */
    private Integer discount;
    private Integer accountId;
    private Integer rentalPointId;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getDiscountId() {
		return discountId;
	}

	public void setDiscountId(Integer discountId) {
		this.discountId = discountId;
	}

	public Integer getDay() {
		return day;
	}

	public void setDay(Integer day) {
		this.day = day;
	}

	public Integer getDiscount() {
		return discount;
	}

	public void setDiscount(Integer dicount) {
		this.discount = dicount;
	}

	public Integer getAccountId() {
		return accountId;
	}

	public void setAccountId(Integer accountId) {
		this.accountId = accountId;
	}

	public Integer getRentalPointId() {
		return rentalPointId;
	}

	public void setRentalPointId(Integer rentalPointId) {
		this.rentalPointId = rentalPointId;
	}
}
