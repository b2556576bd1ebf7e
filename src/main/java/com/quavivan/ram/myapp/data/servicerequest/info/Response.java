/*
 * Holds the details of one service request as plain strings: the customer's name, mobile and
 * address, the area and city, the manager name, and the open, request and escalation timestamps.
 * Every field starts null and every setter stores its argument unchecked, so any getter can return
 * null.
 */
package com.quavivan.ram.myapp.data.servicerequest.info;

public class Response {

	/**
	 * This field is kept separately from openTimestamp; the class never relates or compares the
	 * two values.
	 */
	private String requestTimestamp = null;
	private String customerName = null;
	private String escalationDate = null;
	private String area = null;
	/**
	 * Stored as a String rather than a boolean; no format is checked, so readers and writers must
	 * agree on its text.
	 */
	private String escalated = null;
	private String requestId = null;
	private String customerMobile = null;
	private String managerName = null;
	private String customerAddress = null;
	private String openTimestamp = null;
	private String city = null;


	public String getArea() {
		return area;
	}

	public String getCity() {
		return city;
	}

	public String getCustomerAddress() {
		return customerAddress;
	}

	public String getCustomerMobile() {
		return customerMobile;
	}

	public String getCustomerName() {
		return customerName;
	}


	public String getEscalated() {
		return escalated;
	}

	public String getEscalationDate() {
		return escalationDate;
	}

	public String getManagerName() {
		return managerName;
	}

	public String getOpenTimestamp() {
		return openTimestamp;
	}

	public String getRequestId() {
		return requestId;
	}

	public String getRequestTimestamp() {
		return requestTimestamp;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCustomerAddress(String customerAddress) {
		this.customerAddress = customerAddress;
	}

	public void setCustomerMobile(String customerMobile) {
		this.customerMobile = customerMobile;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public void setEscalated(String escalated) {
		this.escalated = escalated;
	}

	public void setEscalationDate(String escalationDate) {
		this.escalationDate = escalationDate;
	}

	public void setManagerName(String managerName) {
		this.managerName = managerName;
	}

	public void setOpenTimestamp(String openTimestamp) {
		this.openTimestamp = openTimestamp;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public void setRequestTimestamp(String requestTimestamp) {
		this.requestTimestamp = requestTimestamp;
	}

}
