/*
 * Pairs a plan-list Data holder with a Message. Both start as null and change only through their
 * setters, so a reader must check each one before use.
 */
package com.quavivan.ram.myapp.data.planlist;

import com.quavivan.ram.myapp.data.Message;

public class PlansListData {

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
