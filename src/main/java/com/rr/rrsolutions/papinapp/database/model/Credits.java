/*
 * Holds one credit record as mutable fields, each read and written through a matching getter and
 * setter pair, with no checks, no logic and no links between fields.
 */
package com.rr.rrsolutions.papinapp.database.model;

public class Credits {


	/**
	 * Every field is a boxed type, so each starts as null and its getter returns null until the
	 * setter runs; a caller that unboxes, for example reading getAmount() into a double, must set
	 * the value first or get a NullPointerException.
	 */
	private Integer id;
	private String creditId;
	private String creditCode;
	private Double amount;
	private Integer isPrinted;
	private Integer isUploaded;
	private Integer returnId;
	private Long contractId;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getCreditId() {
		return creditId;
	}

	public void setCreditId(String creditId) {
		this.creditId = creditId;
	}

	public String getCreditCode() {
		return creditCode;
	}

	public void setCreditCode(String creditCode) {
		this.creditCode = creditCode;
	}

	public Double getAmount() {
		return amount;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}

	public Integer getIsPrinted() {
		return isPrinted;
	}

	public void setIsPrinted(Integer isPrinted) {
		this.isPrinted = isPrinted;
	}

	public Integer getIsUploaded() {
		return isUploaded;
	}

	public void setIsUploaded(Integer isUploaded) {
		this.isUploaded = isUploaded;
	}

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
}
