/*
 * Records the outcome of opening one service request: its id, account number, fos username, open
 * timestamp, a status and a message.
 */
package com.quavivan.ram.myapp.data.servicerequest.openrequest;

import java.io.Serializable;

public class Response implements Serializable {
	
	
	/**
	 * This is the only field that starts null; the others start as empty strings, so requestId is
	 * the one callers must null-check.
	 */
	private String requestId = null;

	private String accountNo = "";
	private String fosUsername = "";
	private String openTimestamp = "";
	/**
	 * Defaults to SUCCESS, so a response counts as successful unless setStatus is called with
	 * another value.
	 */
	private String status = "SUCCESS";
	private String message = "";

	

	public String getAccountNo() {
		return accountNo;
	}

	public String getFosUsername() {
		return fosUsername;
	}

	public String getMessage() {
		return message;
	}

	public String getOpenTimestamp() {
		return openTimestamp;
	}

	public String getRequestId() {
		return requestId;
	}

	public String getStatus() {
		return status;
	}
	
	
	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}


	public void setFosUsername(String fosUsername) {
		this.fosUsername = fosUsername;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setOpenTimestamp(String openTimestamp) {
		this.openTimestamp = openTimestamp;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	
}
