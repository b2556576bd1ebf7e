/*
 * Holds the outage reply as a Data payload and a Message; both stay null until they are set.
 */
package com.quavivan.ram.myapp.data.outage;

import com.quavivan.ram.myapp.data.Message;

public class OutageResponseData {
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
