/*
 * Pairs renewal-history Data with a Message. Both start as null and change only through their
 * setters.
 */
package com.quavivan.ram.myapp.data.renwal.history;

import com.quavivan.ram.myapp.data.Message;

public class RenewalHistoryResponse {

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
