/*
 * Serializable record of three strings taken from a status reply. Each field defaults to an empty
 * string rather than null, so the getters return "" until a setter or deserializer fills them. A
 * setter can still store null.
 */
package com.quavivan.ram.myapp.data.newconnection.status;

import java.io.Serializable;

public class Status implements Serializable {
	private String status = "";
	private String completionDate = "";
	private String queue = "";

	/**
	 * No args constructor for use in serialization
	 */
	public Status() {

	}

	public String getCompletionDate() {
		return completionDate;
	}

	public String getQueue() {
		return queue;
	}

	public String getStatus() {
		return status;
	}

	public void setCompletionDate(String completionDate) {
		this.completionDate = completionDate;
	}

	public void setQueue(String queue) {
		this.queue = queue;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
