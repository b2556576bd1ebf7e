/*
 * Pairs the update-profile Data block (registered email and mobile) with a Message. Both fields
 * are null until their setters run, so readers must check them.
 */
package com.quavivan.ram.myapp.data.updateprofile;

import com.quavivan.ram.myapp.data.Message;

/*
 * Data and message fields in the UpdateProfileResponse .
 */
public class UpdateProfileResponse {

	private Data data = null;
	private Message message = null;

	public Data getData() {
		return data;
	}

	public Message getMessage() {
		return message;
	}

	public void setData(Data data) {
		this.data = data;
	}

	public void setMessage(Message message) {
		this.message = message;
	}
	

}
