/*
 * Holds plan details for a payment as five strings, each defaulting to "" so the getters return
 * null only when null was set.
 */
package com.quavivan.ram.myapp.data.payment;

public class PlanDetailDAO {
	/**
	 * The amount and discount are strings, so arithmetic on them needs parsing, which throws
	 * NumberFormatException on "" or other non-numeric text.
	 */
	private String amountTotal = "";
	private String planDescription = "";
	private String planName = "";
	private String provTag = "";
	private String discount = "";

	public String getAmountTotal() {
		return amountTotal;
	}

	public String getDiscount() {
		return discount;
	}

	public String getPlanDescription() {
		return planDescription;
	}

	public String getPlanName() {
		return planName;
	}

	public String getProvTag() {
		return provTag;
	}

	public void setAmountTotal(String amountTotal) {
		this.amountTotal = amountTotal;
	}

	public void setDiscount(String discount) {
		this.discount = discount;
	}

	public void setPlanDescription(String planDescription) {
		this.planDescription = planDescription;
	}

	public void setPlanName(String planName) {
		this.planName = planName;
	}

	public void setProvTag(String provTag) {
		this.provTag = provTag;
	}
}
