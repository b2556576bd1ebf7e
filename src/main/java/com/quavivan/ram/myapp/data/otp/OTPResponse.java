/*
 * Holds a reply made of a Data payload and a Message. Both start null, and the accessors only
 * store and return the references.
 */
package com.quavivan.ram.myapp.data.otp;

import com.quavivan.ram.myapp.data.Message;

public class OTPResponse {
	private Data data = null;
	private Message message = null;

	public OTPResponse() {

	}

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
