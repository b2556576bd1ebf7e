/*
 * Wraps a single RenewalDetails object, which stays null until setRenewalDetails is called.
 */
package com.quavivan.ram.myapp.data.renwal.history.details;

public class Data {

	private RenewalDetails renewalDetails = null;

	public RenewalDetails getRenewalDetails() {
		return renewalDetails;
	}

	public void setRenewalDetails(RenewalDetails renewalDetails) {
		this.renewalDetails = renewalDetails;
	}

}
