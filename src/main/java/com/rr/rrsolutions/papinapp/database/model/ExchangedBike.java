/*
 * Describes one bike exchange both as a JSON body handled by Gson and as locally held state.
 * Fields carrying SerializedName and Expose are written and read under the given keys. The fields
 * marked Expose(serialize = false, deserialize = false), and the three unannotated fields at the
 * end, stay out of JSON whenever the Gson instance is built with
 * excludeFieldsWithoutExposeAnnotation. With a Gson built without that option, Expose is ignored
 * and every field, those included, is written and read under its Java name or key. The class
 * itself only stores values through getter and setter pairs.
 */
package com.rr.rrsolutions.papinapp.database.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExchangedBike {

    /**
     * Each SerializedName value equals its field name, so renaming a Java field leaves the JSON
     * key unchanged as long as the annotation is kept.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("bikeTypeId")
    @Expose
    private Integer bikeTypeId;
    @SerializedName("productId")
    @Expose
    private Integer productId;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("discountedPrice")
    @Expose
    private String discountedPrice;
    @SerializedName("qrCode")
    @Expose
    private String qrCode;
    @SerializedName("replacedAt")
    @Expose
    private String replacedAt;
    /**
     * Credits, PartialRental and ReturnRental hold contractId as a Long, but here it is a String,
     * so values must be converted when copied between them.
     */
    @SerializedName("contractId")
    @Expose
    private String contractId;
    @SerializedName("orderType")
    @Expose
    private Integer orderType;
    @SerializedName("pricedBikeTypeId")
    @Expose
    private Integer pricedBikeTypeId;
    
    @SerializedName("replacedRentalPointId")
    @Expose
    private Integer replacedRentalPointId;
    /**
     * Under excludeFieldsWithoutExposeAnnotation these four fields are neither written to nor read
     * from JSON, so after deserialization they stay null until a setter fills them.
     */
    @Expose(serialize = false, deserialize = false)
    private String fullName;
    @Expose(serialize = false, deserialize = false)
    private Integer replacedBikeTypeId;
    @Expose(serialize = false, deserialize = false)
    private String replacedQRCode;
    @Expose(serialize = false, deserialize = false)
    private String replacedBikePrice;

    /**
     * With no Expose annotation these three fields are also dropped by an Expose-filtering Gson,
     * while a default Gson would include them under their Java names.
     */
    private Integer bikeExchangeId;
    private Integer isUploaded;
	private Integer isPrinted;

	/**
	 * Gson uses this no-argument constructor when it builds an instance, so any field absent from
	 * the JSON keeps its Java default of null.
	 */
	public ExchangedBike() {
	}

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
    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }
    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
    public String getReplacedAt() {
        return replacedAt;
    }

    public void setReplacedAt(String replacedAt) {
        this.replacedAt = replacedAt;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDiscountedPrice() {
        return discountedPrice;
    }

    public void setDiscountedPrice(String discountedPrice) {
        this.discountedPrice = discountedPrice;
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

	public Integer getBikeExchangeId() {
		return bikeExchangeId;
	}

	public void setBikeExchangeId(Integer bikeExchangeId) {
		this.bikeExchangeId = bikeExchangeId;
	}

	public Integer getOrderType() {
		return orderType;
	}

	public void setOrderType(Integer orderType) {
		this.orderType = orderType;
	}

	public String getContractId() {
		return contractId;
	}

	public void setContractId(String contractId) {
		this.contractId = contractId;
	}

	public Integer getReplacedBikeTypeId() {
		return replacedBikeTypeId;
	}

	public void setReplacedBikeTypeId(Integer replacedBikeTypeId) {
		this.replacedBikeTypeId = replacedBikeTypeId;
	}

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public String getReplacedQRCode() {
		return replacedQRCode;
	}

	public void setReplacedQRCode(String replacedQRCode) {
		this.replacedQRCode = replacedQRCode;
	}

	public Integer getReplacedRentalPointId() {
		return replacedRentalPointId;
	}

	public void setReplacedRentalPointId(Integer replacedRentalPointId) {
		this.replacedRentalPointId = replacedRentalPointId;
	}

	public Integer getPricedBikeTypeId() {
		return pricedBikeTypeId;
	}

	public void setPricedBikeTypeId(Integer pricedBikeTypeId) {
		this.pricedBikeTypeId = pricedBikeTypeId;
	}

	public String getReplacedBikePrice() {
		return replacedBikePrice;
	}

	public void setReplacedBikePrice(String replacedBikePrice) {
		this.replacedBikePrice = replacedBikePrice;
	}
}
