/*
 * Holds one renewal entry: date, plan name, transaction id and amount paid. All are kept as text,
 * start as null, and change only through their setters.
 */
package com.quavivan.ram.myapp.data.renwal.history;

public class RenewalInfo {

	private String renewalDate = null;
	private String planName = null;
	private String transactionId = null;
	/**
	 * amountPaid is a string, so summing or comparing amounts needs parsing by the caller, and an
	 * unset value is null.
	 */
	private String amountPaid = null;

	public String getAmountPaid() {
		return amountPaid;
	}

	public String getPlanName() {
		return planName;
	}

	public String getRenewalDate() {
		return renewalDate;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public void setAmountPaid(String amountPaid) {
		this.amountPaid = amountPaid;
	}

	public void setPlanName(String planName) {
		this.planName = planName;
	}

	public void setRenewalDate(String renewalDate) {
		this.renewalDate = renewalDate;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

}
