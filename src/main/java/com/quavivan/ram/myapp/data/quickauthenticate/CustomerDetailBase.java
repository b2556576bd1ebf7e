/*
 * Holds one customer's account details as fourteen text fields plus a nested Balance. The text
 * fields start as empty strings, while balance starts as null, so code that chains through
 * getBalance() must check it first. Setters store whatever reference they receive, including null,
 * so the empty-string defaults hold only until a setter runs. Apart from these defaults, getters
 * and setters only read and write the matching field, with no check or conversion.
 */
package com.quavivan.ram.myapp.data.quickauthenticate;

public class CustomerDetailBase {

	private String accountNo = "";
	private String name = "";
	private String address = "";
	private String plan = "";
	private String planDescription = "";
	private String planValidity = "";
	private String status = "";
	private String rcTag = "";
	private String city = "";
	/**
	 * suspendedDays is kept as text, so any arithmetic on it needs parsing by the caller. The
	 * empty default does not parse as an integer: Integer.parseInt on an empty string throws
	 * NumberFormatException.
	 */
	private String suspendedDays = "";
	private String billType = "";
	/**
	 * Balance is the only field that defaults to null instead of an empty string.
	 */
	private Balance balance = null;
	private String username = "";
	private String email = "";
	private String mobile = "";

	public String getAccountNo() {
		return accountNo;
	}

	public String getAddress() {
		return address;
	}

	public Balance getBalance() {
		return balance;
	}

	public String getBillType() {
		return billType;
	}

	public String getCity() {
		return city;
	}

	public String getEmail() {
		return email;
	}

	public String getMobile() {
		return mobile;
	}

	public String getName() {
		return name;
	}

	public String getPlan() {
		return plan;
	}

	public String getPlanDescription() {
		return planDescription;
	}

	public String getPlanValidity() {
		return planValidity;
	}

	public String getRcTag() {
		return rcTag;
	}

	public String getStatus() {
		return status;
	}

	public String getSuspendedDays() {
		return suspendedDays;
	}

	public String getUsername() {
		return username;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setBalance(Balance balance) {
		this.balance = balance;
	}

	public void setBillType(String billType) {
		this.billType = billType;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPlan(String plan) {
		this.plan = plan;
	}

	public void setPlanDescription(String planDescription) {
		this.planDescription = planDescription;
	}

	public void setPlanValidity(String planValidity) {
		this.planValidity = planValidity;
	}

	public void setRcTag(String rcTag) {
		this.rcTag = rcTag;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setSuspendedDays(String suspendedDays) {
		this.suspendedDays = suspendedDays;
	}

	public void setUsername(String username) {
		this.username = username;
	}

}
