/*
 * Mutable holder pairing a discountId with its own id, an accountId, a name and an Integer type;
 * all five fields are boxed or String and start null.
 */
package com.rr.rrsolutions.papinapp.database.model;

public class DiscountCard {

    /**
     * discountId and id are separate fields; nothing here relates them or requires them to differ.
     */
    private Integer discountId;
    private Integer id;
    private Integer accountId;
    private String name;
    /**
     * Any Integer is accepted; the class defines no allowed values.
     */
    private Integer type;

    public Integer getDiscountId() {
        return discountId;
    }

    public void setDiscountId(Integer discountId) {
        this.discountId = discountId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getAccountId() {
        return accountId;
    }

    public void setAccountId(Integer accountId) {
        this.accountId = accountId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
