/*
 * Holds three balance values as text. Each starts as an empty string rather than null, so an unset
 * balance reads back as empty, but a setter given null stores null.
 */
package com.quavivan.ram.myapp.data.quickauthenticate;

public class Balance {

	private String dayBalance = "";
	private String hourBalance = "";
	private String mbBalance = "";

	public String getDayBalance() {
		return dayBalance;
	}

	public String getHourBalance() {
		return hourBalance;
	}

	public String getMbBalance() {
		return mbBalance;
	}

	public void setDayBalance(String dayBalance) {
		this.dayBalance = dayBalance;
	}

	public void setHourBalance(String hourBalance) {
		this.hourBalance = hourBalance;
	}

	public void setMbBalance(String mbBalance) {
		this.mbBalance = mbBalance;
	}

}
