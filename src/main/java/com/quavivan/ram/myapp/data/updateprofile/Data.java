/*
 * Data block of an update-profile response, holding the registered email id and mobile number.
 * Both stay null until set, so readers must allow for null.
 */
package com.quavivan.ram.myapp.data.updateprofile;

/*
 * Data block of the Response
 */
public class Data {

	private String registeredEmailId = null;
	private String registeredMobileNo = null;

	public String getRegisteredEmailId() {
		return registeredEmailId;
	}

	public String getRegisteredMobileNo() {
		return registeredMobileNo;
	}

	public void setRegisteredEmailId(String registeredEmailId) {
		this.registeredEmailId = registeredEmailId;
	}

	public void setRegisteredMobileNo(String registeredMobileNo) {
		this.registeredMobileNo = registeredMobileNo;
	}

	

}
