/*
 * Holds the data of one rental return as a flat set of fields, each exposed through a getter and
 * setter pair. The class does no calculation, validation or conversion: dates, hours, prices and
 * codes are stored exactly as given, and every boxed field reads back null until set. Totals,
 * delays and credits that could be worked out from one another are all kept as separate fields, so
 * the code that fills an instance decides how they relate.
 */
package com.rr.rrsolutions.papinapp.database.model;

public class ReturnRental {

    /**
     * The return key is an Integer, while the contract and order ids below are Longs.
     */
    private Integer returnId;
    private Long contractId;
    /**
     * Date and hour sit in separate Strings, both for the return and for the start below; nothing
     * here joins or parses them, so only the callers fix their format.
     */
    private String returnDate;
    private String returnHour;
    private Double delayPrice;
    private Double creditPrice;
    private Integer isUploaded;
    private Integer isPrinted;
    /**
     * Source and destination rental points are separate Integer ids, and nothing requires them to
     * differ.
     */
    private Integer sourceRentalPoint;
    private Integer destinationRentalPoint;
    /**
     * totalDays is stored, not computed from the start and return dates, so it stays as set even
     * when those fields change.
     */
    private Integer totalDays;
    /**
     * dayType, rentalType and orderType are bare Integer codes whose values are defined outside
     * this class.
     */
    private Integer dayType;
    private String startDate;
    private String startHour;
    private Double differentRentalCost;
    /**
     * totalPrice is not derived from the delay, credit or different-rental-cost fields, and
     * changing any of them leaves it untouched.
     */
    private Double totalPrice;
    private Integer discountCardId;
    private String first;
    private String last;

	private Integer delay;
	private Integer rentalType;
	private Integer orderType;
	private Long orderId;
	/**
	 * The comment is free text with no length or content limit in this class.
	 */
	private String comment;
	/**
	 * These two prices are kept apart from delayPrice and creditPrice above; no code here copies
	 * or compares one pair with the other, so one pair can be set while the other stays null.
	 */
	private Double serverDelayPrice;
	private Double serverCreditPrice;

	public Integer getReturnId() {
        return returnId;
    }

    public void setReturnId(Integer returnId) {
        this.returnId = returnId;
    }

    public Long getContractId() {
        return contractId;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public String getReturnDate() {
        return returnDate;
    }

    public void setReturnDate(String returnDate) {
        this.returnDate = returnDate;
    }

    public String getReturnHour() {
        return returnHour;
    }

    public void setReturnHour(String returnHour) {
        this.returnHour = returnHour;
    }

    public Double getDelayPrice() {
        return delayPrice;
    }

    public void setDelayPrice(Double delayPrice) {
        this.delayPrice = delayPrice;
    }

    public Double getCreditPrice() {
        return creditPrice;
    }

    public void setCreditPrice(Double creditPrice) {
        this.creditPrice = creditPrice;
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

    public Integer getSourceRentalPoint() {
        return sourceRentalPoint;
    }

    public void setSourceRentalPoint(Integer sourceRentalPoint) {
        this.sourceRentalPoint = sourceRentalPoint;
    }

    public Integer getDestinationRentalPoint() {
        return destinationRentalPoint;
    }

    public void setDestinationRentalPoint(Integer destinationRentalPoint) {
        this.destinationRentalPoint = destinationRentalPoint;
    }

    public Integer getTotalDays() {
        return totalDays;
    }

    public void setTotalDays(Integer totalDays) {
        this.totalDays = totalDays;
    }

    public Integer getDayType() {
        return dayType;
    }

    public void setDayType(Integer dayType) {
        this.dayType = dayType;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStartHour() {
        return startHour;
    }

    public void setStartHour(String startHour) {
        this.startHour = startHour;
    }

    public Double getDifferentRentalCost() {
        return differentRentalCost;
    }

    public void setDifferentRentalCost(Double differentRentalCost) {
        this.differentRentalCost = differentRentalCost;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public Integer getDiscountCardId() {
        return discountCardId;
    }

    public void setDiscountCardId(Integer discountCardId) {
        this.discountCardId = discountCardId;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getLast() {
        return last;
    }

    public void setLast(String last) {
        this.last = last;
    }

	public Integer getDelay() {
		return delay;
	}

	public void setDelay(Integer delay) {
		this.delay = delay;
	}

	public Integer getRentalType() {
		return rentalType;
	}

	public void setRentalType(Integer rentalType) {
		this.rentalType = rentalType;
	}

	public Integer getOrderType() {
		return orderType;
	}

	public void setOrderType(Integer orderType) {
		this.orderType = orderType;
	}

	public Long getOrderId() {
		return orderId;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public Double getServerDelayPrice() {
		return serverDelayPrice;
	}

	public void setServerDelayPrice(Double serverDelayPrice) {
		this.serverDelayPrice = serverDelayPrice;
	}

	public Double getServerCreditPrice() {
		return serverCreditPrice;
	}

	public void setServerCreditPrice(Double serverCreditPrice) {
		this.serverCreditPrice = serverCreditPrice;
	}
}
