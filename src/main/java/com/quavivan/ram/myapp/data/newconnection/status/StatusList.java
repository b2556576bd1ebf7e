/*
 * Serializable holder for a list of Status entries. The list is null until setResponse is called,
 * and the getter returns the stored list itself rather than a copy.
 */
package com.quavivan.ram.myapp.data.newconnection.status;

import java.io.Serializable;
import java.util.List;

public class StatusList implements Serializable {
	private List<Status> response = null;

	/**
	 * No args constructor for use in serialization
	 */
	public StatusList() {

	}

	public List<Status> getResponse() {
		return response;
	}

	public void setResponse(List<Status> response) {
		this.response = response;
	}

}
