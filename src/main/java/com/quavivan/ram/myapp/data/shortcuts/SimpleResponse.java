/*
 * Response wrapper pairing the shortcuts Data block with a Message. Both start null and are set
 * only through the setters, so either may be absent.
 */
package com.quavivan.ram.myapp.data.shortcuts;

import com.quavivan.ram.myapp.data.Message;

/*
 * Data and message fields in the response.
 */
public class SimpleResponse {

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
