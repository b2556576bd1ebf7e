/*
 * Carries one customer's service request: its id, problem description and status, open and closed
 * dates, and the fos name, username and mobile. Every field except scheduledDate starts as an
 * empty string, so getters return non-null values unless a setter is passed null. Every setter
 * stores its argument without checks.
 */
package com.quavivan.ram.myapp.data.servicerequest.customer.info;

import java.io.Serializable;

public class ResponseData implements Serializable{
	private String fosMobile = "";
	/**
	 * Username of Customer
	 */
	private String username = "";
	private String problemDesc = "";
	/**
	 * Starts as an empty string, not null, so a request with no closed date set reads as "" rather
	 * than null.
	 */
	private String requestClosedDate = "";
	/**
	 * Free-form text; this class enforces no set of allowed status values.
	 */
	private String problemStatus = "";
	private String requestId = "";
	private String fosName = "";
	/**
	 * Account no of Customer
	 */
	private String accountNo = "";
	private String requestOpenDate = "";
	private String fosUsername = "";
	/**
	 * NOT_AVAILABLE means yet to be determined
	 */
	private String scheduledDate = "NOT_AVAILABLE";
	
	public String getAccountNo() {
		return accountNo;
	}

	public String getFosMobile() {
		return fosMobile;
	}

	public String getFosName() {
		return fosName;
	}

	public String getFosUsername() {
		return fosUsername;
	}

	public String getProblemDesc() {
		return problemDesc;
	}

	public String getProblemStatus() {
		return problemStatus;
	}

	public String getRequestClosedDate() {
		return requestClosedDate;
	}

	public String getRequestId() {
		return requestId;
	}

	public String getRequestOpenDate() {
		return requestOpenDate;
	}

	public String getScheduledDate() {
		return scheduledDate;
	}

	public String getUsername() {
		return username;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public void setFosMobile(String fosMobile) {
		this.fosMobile = fosMobile;
	}

	public void setFosName(String fosName) {
		this.fosName = fosName;
	}

	public void setFosUsername(String fosUsername) {
		this.fosUsername = fosUsername;
	}

	public void setProblemDesc(String problemDesc) {
		this.problemDesc = problemDesc;
	}

	public void setProblemStatus(String problemStatus) {
		this.problemStatus = problemStatus;
	}

	public void setRequestClosedDate(String requestClosedDate) {
		this.requestClosedDate = requestClosedDate;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public void setRequestOpenDate(String requestOpenDate) {
		this.requestOpenDate = requestOpenDate;
	}

	/**
	 * Overwrites the NOT_AVAILABLE default; passing null stores null rather than restoring the
	 * default.
	 */
	public void setScheduledDate(String scheduledDate) {
		this.scheduledDate = scheduledDate;
	}

	public void setUsername(String username) {
		this.username = username;
	}

}
