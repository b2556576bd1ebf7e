/*
 * Carries the result of a quick authentication: the customer's details, an error code and a
 * message.
 */
package com.quavivan.ram.myapp.data.quickauthenticate;

public class QuickAuthenticateResponseData {

	private CustomerDetailBase customerDetailBase = null;
	/**
	 * errorCode starts as ERROR, so a response whose code is never set reads as a failure.
	 * customerDetailBase stays null until it is set.
	 */
	private String errorCode = "ERROR";
	private String message = "";

	public CustomerDetailBase getCustomerDetailBase() {
		return customerDetailBase;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getMessage() {
		return message;
	}

	public void setCustomerDetailBase(CustomerDetailBase customerDetailBase) {
		this.customerDetailBase = customerDetailBase;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setMessage(String message) {
		this.message = message;
	}

}
