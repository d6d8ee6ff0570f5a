/*
 * Gson model for a bulk data payload. It holds lookup lists for bike types, brands, models,
 * colours, tyre sizes and sizes, defect and defect type lists, discount cards, discounts, product
 * periods and price periods, sold products and sold check lists, plus one schedule object and one
 * monthly price object. Several lists deserialize straight into classes from the database model
 * package, so the fields of those classes decide the JSON keys their entries must use. Every field
 * starts as an empty list or a new object, so a payload that leaves out a key still gives a
 * non-null value for that section. The getters return the held list itself, not a copy, so changes
 * made through them alter this object.
 */
package com.rr.rrsolutions.papinapp.gsonmodels;

import com.google.gson.annotations.SerializedName;
import com.rr.rrsolutions.papinapp.database.model.BikeBrand;
import com.rr.rrsolutions.papinapp.database.model.BikeColor;
import com.rr.rrsolutions.papinapp.database.model.BikeModel;
import com.rr.rrsolutions.papinapp.database.model.BikeSize;
import com.rr.rrsolutions.papinapp.database.model.BikeType;
import com.rr.rrsolutions.papinapp.database.model.BikeTyreSize;
import com.rr.rrsolutions.papinapp.database.model.Defect;
import com.rr.rrsolutions.papinapp.database.model.DefectType;
import com.rr.rrsolutions.papinapp.database.model.SoldCheckList;
import com.rr.rrsolutions.papinapp.database.model.SoldProducts;

import java.util.ArrayList;
import java.util.List;

public class DataInfo {
    /**
     * The first nine lists take their JSON keys from the field names exactly; only the entry types
     * differ.
     */
    @SerializedName("bikeTypes")
    private List<BikeType> bikeTypes = new ArrayList<>();
    @SerializedName("bikeBrands")
    private List<BikeBrand> bikeBrands = new ArrayList<>();
    @SerializedName("bikeModels")
    private List<BikeModel> bikeModels = new ArrayList<>();
    @SerializedName("bikeColors")
    private List<BikeColor> bikeColors = new ArrayList<>();
    @SerializedName("bikeTyreSizes")
    private List<BikeTyreSize> bikeTyreSizes = new ArrayList<>();
    @SerializedName("bikeSizes")
    private List<BikeSize> bikeSizes = new ArrayList<>();
    @SerializedName("defects")
    private List<Defect> defects = new ArrayList<>();
    @SerializedName("defectTypes")
    private List<DefectType> defectTypes = new ArrayList<>();
    @SerializedName("discountCards")
    private List<BikeDiscountCard> discountCards = new ArrayList<>();
    /**
     * schedules is a single RentalPointSchedule object, not a list, despite the plural key, so the
     * JSON value under "schedules" must match RentalPointSchedule's fields.
     */
    @SerializedName("schedules")
    private RentalPointSchedule schedules= new RentalPointSchedule();
    /**
     * periods holds ProductPeriods entries under "periods". The next field, pricePeriods, is
     * filled from the key "prices", not "pricePeriods", so the JSON key and the field name differ
     * there.
     */
    @SerializedName("periods")
    private List<ProductPeriods> periods = new ArrayList<>();
    @SerializedName("prices")
    private List<PricePeriods> pricePeriods = new ArrayList<>();
    /**
     * "discounts" holds BikeDiscounts entries and is separate from the discountCards list above,
     * which holds BikeDiscountCard entries.
     */
    @SerializedName("discounts")
    private List<BikeDiscounts> discounts = new ArrayList<>();
    @SerializedName("soldProducts")
    private List<SoldProducts> soldProducts = new ArrayList<>();
    @SerializedName("soldCheckList")
    private List<SoldCheckList> soldCheckList = new ArrayList<>();
    /**
     * monthlyPrices is read from the key "monthlyPriceList" and, like schedules, is a single
     * object rather than a list.
     */
    @SerializedName("monthlyPriceList")
    private MonthlyPrices monthlyPrices = new MonthlyPrices();

    public List<BikeType> getBikeTypes() {
        return bikeTypes;
    }

    /**
     * The setters store whatever they receive, so passing null replaces the non-null default and
     * later getters return null.
     */
    public void setBikeTypes(List<BikeType> bikeTypes) {
        this.bikeTypes = bikeTypes;
    }

    public List<BikeBrand> getBikeBrands() {
        return bikeBrands;
    }

    public void setBikeBrands(List<BikeBrand> bikeBrands) {
        this.bikeBrands = bikeBrands;
    }

    public List<BikeModel> getBikeModels() {
        return bikeModels;
    }

    public void setBikeModels(List<BikeModel> bikeModels) {
        this.bikeModels = bikeModels;
    }

    public List<BikeColor> getBikeColors() {
        return bikeColors;
    }

    public void setBikeColors(List<BikeColor> bikeColors) {
        this.bikeColors = bikeColors;
    }

    public List<BikeTyreSize> getBikeTyreSizes() {
        return bikeTyreSizes;
    }

    public void setBikeTyreSizes(List<BikeTyreSize> bikeTyreSizes) {
        this.bikeTyreSizes = bikeTyreSizes;
    }

    public List<BikeSize> getBikeSizes() {
        return bikeSizes;
    }

    public void setBikeSizes(List<BikeSize> bikeSizes) {
        this.bikeSizes = bikeSizes;
    }

    public List<Defect> getDefects() {
        return defects;
    }

    public void setDefects(List<Defect> defects) {
        this.defects = defects;
    }

    public List<DefectType> getDefectTypes() {
        return defectTypes;
    }

    public void setDefectTypes(List<DefectType> defectTypes) {
        this.defectTypes = defectTypes;
    }

    public List<BikeDiscountCard> getDiscountCards() {
        return discountCards;
    }

    public void setDiscountCards(List<BikeDiscountCard> discountCards) {
        this.discountCards = discountCards;
    }

    public RentalPointSchedule getSchedules() {
        return schedules;
    }

    public void setSchedules(RentalPointSchedule schedules) {
        this.schedules = schedules;
    }

    public List<ProductPeriods> getPeriods() {
        return periods;
    }

    public void setPeriods(List<ProductPeriods> periods) {
        this.periods = periods;
    }

    public List<PricePeriods> getPricePeriods() {
        return pricePeriods;
    }

    public void setPricePeriods(List<PricePeriods> pricePeriods) {
        this.pricePeriods = pricePeriods;
    }

    public List<BikeDiscounts> getDiscounts() {
        return discounts;
    }

    public void setDiscounts(List<BikeDiscounts> discounts) {
        this.discounts = discounts;
    }

    public List<SoldProducts> getSoldProducts() {
        return soldProducts;
    }

    public void setSoldProducts(List<SoldProducts> soldProducts) {
        this.soldProducts = soldProducts;
    }

    public MonthlyPrices getMonthlyPrices() {
        return monthlyPrices;
    }

    public void setMonthlyPrices(MonthlyPrices monthlyPrices) {
        this.monthlyPrices = monthlyPrices;
    }

    /**
     * The soldCheckList accessors come after the monthly price accessors, out of field order. Gson
     * works on the fields, so method order has no effect on mapping.
     */
    public List<SoldCheckList> getSoldCheckList() {
        return soldCheckList;
    }

    public void setSoldCheckList(List<SoldCheckList> soldCheckList) {
        this.soldCheckList = soldCheckList;
    }
}
