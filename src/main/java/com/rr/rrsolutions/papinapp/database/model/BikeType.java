/*
 * Holds a bike type's identifier, name, cost, product type, item order and status as nullable
 * fields with plain accessors.
 */
package com.rr.rrsolutions.papinapp.database.model;

public class BikeType {

    private Integer id;
    private String name;
    /**
     * A binary Double, so decimal costs are approximate: 0.1 plus 0.2 gives 0.30000000000000004,
     * not 0.3.
     */
    private Double bikeCost;
    private Integer productType;
    /**
     * Stored only; nothing here sorts by it.
     */
    private Integer itemOrder;
    /**
     * A raw Integer code that this class does not interpret.
     */
    private Integer status;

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

    public Double getBikeCost() {
        return bikeCost;
    }

    public void setBikeCost(Double bikeCost) {
        this.bikeCost = bikeCost;
    }

    public Integer getProductType() {
        return productType;
    }

    public void setProductType(Integer productType) {
        this.productType = productType;
    }

    public Integer getItemOrder() {
        return itemOrder;
    }

    public void setItemOrder(Integer itemOrder) {
        this.itemOrder = itemOrder;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
