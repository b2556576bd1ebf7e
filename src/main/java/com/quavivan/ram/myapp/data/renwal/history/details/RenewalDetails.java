/*
 * Holds the full record of one renewal: date, plan name, email, transaction id, mode and several
 * amounts. All nine values are text fields that start as null and change only through their
 * setters. Getters return the stored value with no formatting or conversion.
 */
package com.quavivan.ram.myapp.data.renwal.history.details;

public class RenewalDetails {

	private String renewalDate = null;
	/**
	 * serviceTax, tax, amountPaid and netAmount are stored independently as text. Nothing here
	 * computes one from another or checks that they agree, so callers that display totals use them
	 * as received and must parse them before any arithmetic.
	 */
	private String serviceTax = null;
	private String planName = null;
	private String emailId = null;
	private String transactionId = null;
	private String tax = null;
	private String amountPaid = null;
	private String renewalMode = null;
	private String netAmount = null;

	public String getAmountPaid() {
		return amountPaid;
	}

	public String getEmailId() {
		return emailId;
	}

	public String getNetAmount() {
		return netAmount;
	}

	public String getPlanName() {
		return planName;
	}

	public String getRenewalDate() {
		return renewalDate;
	}

	public String getRenewalMode() {
		return renewalMode;
	}

	public String getServiceTax() {
		return serviceTax;
	}

	public String getTax() {
		return tax;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public void setAmountPaid(String amountPaid) {
		this.amountPaid = amountPaid;
	}

	public void setEmailId(String emailId) {
		this.emailId = emailId;
	}

	public void setNetAmount(String netAmount) {
		this.netAmount = netAmount;
	}

	public void setPlanName(String planName) {
		this.planName = planName;
	}

	public void setRenewalDate(String renewalDate) {
		this.renewalDate = renewalDate;
	}

	public void setRenewalMode(String renewalMode) {
		this.renewalMode = renewalMode;
	}

	public void setServiceTax(String serviceTax) {
		this.serviceTax = serviceTax;
	}

	public void setTax(String tax) {
		this.tax = tax;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

}
