/*
 * Holds payment request details: an account number, order identifiers, a message, extra charges
 * and a nested PlanDetailDAO. The strings default to "", the charges list starts empty and the
 * plan detail starts null.
 */
package com.quavivan.ram.myapp.data.payment;

import java.util.ArrayList;
import java.util.List;

public class PaymentRequestDAO {
	private String accountNo = "";
	/**
	 * Starts as an empty ArrayList, so callers can iterate or add to it before any set. The getter
	 * returns this live list, and setAdditionalCharges replaces the reference as given, which may
	 * be null.
	 */
	private List<ValueLabelData> additionalCharges = new ArrayList<>();
	private String merchantOrderId = "";
	private String msg = "";
	/**
	 * Stays null until it is set, unlike the other fields, so read it only after a null check.
	 */
	private PlanDetailDAO planDetailDAO = null;
	private String youBBOrderId = "";

	public String getAccountNo() {
		return accountNo;
	}

	public List<ValueLabelData> getAdditionalCharges() {
		return additionalCharges;
	}

	public String getMerchantOrderId() {
		return merchantOrderId;
	}

	public String getMsg() {
		return msg;
	}

	public PlanDetailDAO getPlanDetailDAO() {
		return planDetailDAO;
	}

	public String getYouBBOrderId() {
		return youBBOrderId;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public void setAdditionalCharges(List<ValueLabelData> additionalCharges) {
		this.additionalCharges = additionalCharges;
	}

	public void setMerchantOrderId(String merchantOrderId) {
		this.merchantOrderId = merchantOrderId;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setPlanDetailDAO(PlanDetailDAO planDetailDAO) {
		this.planDetailDAO = planDetailDAO;
	}

	public void setYouBBOrderId(String youBBOrderId) {
		this.youBBOrderId = youBBOrderId;
	}
}
