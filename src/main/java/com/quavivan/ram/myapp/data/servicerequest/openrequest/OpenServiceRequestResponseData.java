/*
 * Pairs a Data payload with a Message for an open-request result. Both start null, and the setters
 * accept any value, including null, without checks.
 */
package com.quavivan.ram.myapp.data.servicerequest.openrequest;

import com.quavivan.ram.myapp.data.Message;

import java.io.Serializable;

/**
 * Response Data POJO Class
 * 
 * 
 * 
 * Response
 */
public class OpenServiceRequestResponseData implements Serializable {
	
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
