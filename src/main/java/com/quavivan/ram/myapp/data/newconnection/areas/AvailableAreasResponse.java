/*
 * Holds the available-areas reply as a Data payload and a Message. Both are public fields that
 * start null, so callers can read or replace them directly as well as through the accessors.
 */
package com.quavivan.ram.myapp.data.newconnection.areas;

import com.quavivan.ram.myapp.data.Message;

public class AvailableAreasResponse {
	public Data data = null;
	public Message message = null;

	/**
	 * Leaves both fields null, so getData() must be null-checked before getAreaListAsArray() is
	 * called on it.
	 */
	public AvailableAreasResponse() {
		super();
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
