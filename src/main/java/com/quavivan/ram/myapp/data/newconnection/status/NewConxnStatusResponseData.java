/*
 * Serializable reply pairing a StatusList payload with a Message. StatusList and Status also
 * implement Serializable, and both fields here stay null until they are set.
 */
package com.quavivan.ram.myapp.data.newconnection.status;

import com.quavivan.ram.myapp.data.Message;

import java.io.Serializable;

public class NewConxnStatusResponseData implements Serializable {
	/**
	 * Stays null until it is set, so callers must check it before reading its response list.
	 */
	private StatusList data = null;
	private Message message = null;

	/**
	 * No args constructor for use in serialization
	 */
	public NewConxnStatusResponseData() {
	}

	public StatusList getData() {
		return data;
	}

	public Message getMessage() {
		return message;
	}

	public void setData(StatusList data) {
		this.data = data;
	}

	public void setMessage(Message message) {
		this.message = message;
	}

}
