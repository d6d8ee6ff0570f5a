/*
 * Mutable holder for one set of prices, a full-day, half-day and hour price, tied to a bikeTypeId,
 * periodId, accountId and priceId besides its own id.
 */
package com.rr.rrsolutions.papinapp.database.model;

public class ProductPrices {

    /**
     * id and priceId are separate fields; this class does not relate them.
     */
    private Integer id;
    private Integer priceId;
    private Integer periodId;
    private Integer accountId;
    private Integer bikeTypeId;
    /**
     * The three prices are independent Doubles, so each may be null, and nothing checks, for
     * example, that halfDay is below fullDay; callers computing totals must handle null before
     * unboxing.
     */
    private Double fullDay;
    private Double hourPrice;
    private Double halfDay;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getPriceId() {
        return priceId;
    }

    public void setPriceId(Integer priceId) {
        this.priceId = priceId;
    }

    public Integer getPeriodId() {
        return periodId;
    }

    public void setPeriodId(Integer periodId) {
        this.periodId = periodId;
    }

    public Integer getAccountId() {
        return accountId;
    }

    public void setAccountId(Integer accountId) {
        this.accountId = accountId;
    }

    public Integer getBikeTypeId() {
        return bikeTypeId;
    }

    public void setBikeTypeId(Integer bikeTypeId) {
        this.bikeTypeId = bikeTypeId;
    }

    public Double getFullDay() {
        return fullDay;
    }

    public void setFullDay(Double fullDay) {
        this.fullDay = fullDay;
    }

    public Double getHourPrice() {
        return hourPrice;
    }

    public void setHourPrice(Double hourPrice) {
        this.hourPrice = hourPrice;
    }

    public Double getHalfDay() {
        return halfDay;
    }

    public void setHalfDay(Double halfDay) {
        this.halfDay = halfDay;
    }
}
