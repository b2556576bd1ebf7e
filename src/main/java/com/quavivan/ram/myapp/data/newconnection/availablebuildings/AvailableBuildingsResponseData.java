/*
 * Holds the available-buildings reply as a Data payload and a Message; both start null until set.
 */
package com.quavivan.ram.myapp.data.newconnection.availablebuildings;

import com.quavivan.ram.myapp.data.Message;

public class AvailableBuildingsResponseData {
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
