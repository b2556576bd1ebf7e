/*
 * Holds a reply made of a Data payload and a Message; both references start null and the accessors
 * only store and return them, with no checks or copying.
 */
package com.quavivan.ram.myapp.data.newconnection.apply;

import com.quavivan.ram.myapp.data.Message;

public class NewConnectionResponseData {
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
