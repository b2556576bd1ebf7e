/*
 * Holds the result of starting a payment: an error code, a message, two URLs and the nested
 * PaymentRequestDAO. The string fields default to "" while the nested object starts null.
 */
package com.quavivan.ram.myapp.data.payment;

public class InitiatePaymentRequestServiceData {
	private String errorCode = "";
	private String message = "";
	private String myRequestUrl = "";
	/**
	 * Unlike the string fields, this one starts null, so callers must check it before reading
	 * account, order or plan details.
	 */
	private PaymentRequestDAO paymentRequestDAO = null;
	private String requestUrl = "";

	public String getErrorCode() {
		return errorCode;
	}

	public String getMessage() {
		return message;
	}

	public String getMyRequestUrl() {
		return myRequestUrl;
	}

	public PaymentRequestDAO getPaymentRequestDAO() {
		return paymentRequestDAO;
	}

	public String getRequestUrl() {
		return requestUrl;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setMyRequestUrl(String myRequestUrl) {
		this.myRequestUrl = myRequestUrl;
	}

	public void setPaymentRequestDAO(PaymentRequestDAO paymentRequestDAO) {
		this.paymentRequestDAO = paymentRequestDAO;
	}

	public void setRequestUrl(String requestUrl) {
		this.requestUrl = requestUrl;
	}
}
