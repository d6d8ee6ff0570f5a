/*
 * Mutable holder for one rental point: address parts, contact data, business name and vat, the
 * owning clientId and accountId, a position as latitude and longitude strings, a sorting value and
 * several Integer flags. Fields are independent, with plain accessors and no checks.
 */
package com.rr.rrsolutions.papinapp.database.model;

public class RentalPoint {

    private Integer id;
    private String city;
    private String phone;
    private String businessName;
    private String region;
    private String street;
    private String village;
    /**
     * clientId and accountId are separate ids; nothing here relates them.
     */
    private Integer clientId;
    private Integer accountId;
    /**
     * deleted, isHotel, returnContractCopy and enableQRCode are Integers, not booleans, so null
     * and any number are accepted; unboxing a null into an int throws NullPointerException.
     */
    private Integer deleted;
    private Integer isHotel;
    /**
     * Latitude and longitude are Strings, so they must be parsed before use as numbers; a
     * non-numeric value is stored without complaint.
     */
    private String latitude;
    private String longitude;
    /**
     * A boxed Integer, so sorting instances by it must place null values explicitly.
     */
    private Integer sorting;
    /**
     * A String, so leading zeros or letters are kept unchanged.
     */
    private String vat;
    private Integer returnContractCopy;
    /**
     * An Integer, not a name; the class defines no mapping for it.
     */
    private Integer country;
    private Integer enableQRCode;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getVillage() {
        return village;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    public Integer getClientId() {
        return clientId;
    }

    public void setClientId(Integer clientId) {
        this.clientId = clientId;
    }

    public Integer getAccountId() {
        return accountId;
    }

    public void setAccountId(Integer accountId) {
        this.accountId = accountId;
    }

    public Integer getDeleted() {
        return deleted;
    }

    public void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }

    public Integer getIsHotel() {
        return isHotel;
    }

    public void setIsHotel(Integer isHotel) {
        this.isHotel = isHotel;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public Integer getSorting() {
        return sorting;
    }

    public void setSorting(Integer sorting) {
        this.sorting = sorting;
    }

    public String getVat() {
        return vat;
    }

    public void setVat(String vat) {
        this.vat = vat;
    }

    public Integer getReturnContractCopy() {
        return returnContractCopy;
    }

    public void setReturnContractCopy(Integer returnContractCopy) {
        this.returnContractCopy = returnContractCopy;
    }

    public Integer getCountry() {
        return country;
    }

    public void setCountry(Integer country) {
        this.country = country;
    }

    public Integer getEnableQRCode() {
        return enableQRCode;
    }

    public void setEnableQRCode(Integer enableQRCode) {
        this.enableQRCode = enableQRCode;
    }
}
