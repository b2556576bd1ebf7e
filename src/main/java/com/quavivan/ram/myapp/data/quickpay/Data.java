/*
 * Holds the account fields of a quick pay response and a nested PlanInfo. Because the class is
 * Serializable, a non-null planInfo must also be Serializable, or default Java serialization
 * throws NotSerializableException.
 */
package com.quavivan.ram.myapp.data.quickpay;

import com.quavivan.ram.myapp.data.accountinfo.PlanInfo;

import java.io.Serializable;

public class Data implements Serializable {

	private String username = "";
	private String accountNo = "";
	/**
	 * This flag is stored as text, not as a boolean, so callers compare string values. Like the
	 * other text fields except city, it defaults to an empty string.
	 */
	private String isCurrentPlanAvailable = "";
	private PlanInfo planInfo = null;
	/**
	 * city starts as null while the other strings start empty, so toString prints city='null'
	 * until it is set.
	 */
	private String city = null;

	@Override
	public String toString() {
		// Wraps each string field in single quotes and shows planInfo through its own toString. A
		// null planInfo prints as null.
		return "Data{" +
				"username='" + username + '\'' +
				", accountNo='" + accountNo + '\'' +
				", isCurrentPlanAvailable='" + isCurrentPlanAvailable + '\'' +
				", planInfo=" + planInfo +
				", city='" + city + '\'' +
				'}';
	}

	public String getAccountNo() {
		return accountNo;
	}

	public String getCity() {
		return city;
	}

	public String getIsCurrentPlanAvailable() {
		return isCurrentPlanAvailable;
	}

	public PlanInfo getPlanInfo() {
		return planInfo;
	}

	public String getUsername() {
		return username;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setIsCurrentPlanAvailable(String isCurrentPlanAvailable) {
		this.isCurrentPlanAvailable = isCurrentPlanAvailable;
	}

	public void setPlanInfo(PlanInfo planInfo) {
		this.planInfo = planInfo;
	}

	public void setUsername(String username) {
		this.username = username;
	}

}
