/*
 * Holds one ResponseData, which is null until set, between CustomerServiceRequestInfoData and the
 * request's fields.
 */
package com.quavivan.ram.myapp.data.servicerequest.customer.info;

import java.io.Serializable;

public class Data implements Serializable {
	private ResponseData response = null;

	public ResponseData getResponse() {
		return response;
	}

	public void setResponse(ResponseData response) {
		this.response = response;
	}

}
