/*
 * Holds one ticket as a plain mutable bean: identifiers, codes, bike type and product ids,
 * creation and closing moments, a comment, a status, an account id and two Integer flags. All
 * fields are boxed, start null and are stored exactly as set, with no checks between them.
 */
package com.rr.rrsolutions.papinapp.database.model;

public class Ticket {

    /**
     * Two Long identifiers, id and serverTicketId, are kept apart; comparing two of these Longs
     * with == tests identity, not value, so use equals.
     */
    private Long id;
    private Long serverTicketId;
    private String name;
    private String code;
    private String qrCode;
    private Integer bikeTypeId;
    private Integer productId;
    /**
     * Date and time are separate Strings for both creation and closing; nothing joins them, parses
     * them, or checks that closing follows creation.
     */
    private String createdDate;
    private String createdTime;
    private String closedDate;
    private String closedTime;
    private String comment;
    /**
     * status is any Integer the caller sets; no range is enforced here.
     */
    private Integer status;
    private Integer accountId;
    /**
     * isUploaded and isPrinted are Integer flags, not Boolean; an unset flag is null, so unboxing
     * it, as in getIsUploaded() == 1, throws NullPointerException.
     */
    private Integer isUploaded;
    private Integer isPrinted;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getServerTicketId() {
        return serverTicketId;
    }

    public void setServerTicketId(Long serverTicketId) {
        this.serverTicketId = serverTicketId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public Integer getBikeTypeId() {
        return bikeTypeId;
    }

    public void setBikeTypeId(Integer bikeTypeId) {
        this.bikeTypeId = bikeTypeId;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getClosedDate() {
        return closedDate;
    }

    public void setClosedDate(String closedDate) {
        this.closedDate = closedDate;
    }

    public String getClosedTime() {
        return closedTime;
    }

    public void setClosedTime(String closedTime) {
        this.closedTime = closedTime;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getAccountId() {
        return accountId;
    }

    public void setAccountId(Integer accountId) {
        this.accountId = accountId;
    }

    public Integer getIsUploaded() {
        return isUploaded;
    }

    public void setIsUploaded(Integer isUploaded) {
        this.isUploaded = isUploaded;
    }

    public Integer getIsPrinted() {
        return isPrinted;
    }

    public void setIsPrinted(Integer isPrinted) {
        this.isPrinted = isPrinted;
    }
}
