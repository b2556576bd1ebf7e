/*
 * Wraps a quick pay Data with a Message and two untyped values, hash and labels. All four start as
 * null.
 */
package com.quavivan.ram.myapp.data.quickpay;

import com.quavivan.ram.myapp.data.Message;

import java.io.Serializable;

public class QuickPayResponseData implements Serializable {

	private Data data = null;
	private Message message = null;
	/**
	 * hash and labels are typed Object, so any value fits and readers must cast it. Since the
	 * class is Serializable, a non-null value here must itself be Serializable for serialization
	 * to succeed.
	 */
	private Object hash = null;
	private Object labels = null;

	public Data getData() {
		return data;
	}

	public Object getHash() {
		return hash;
	}

	public Object getLabels() {
		return labels;
	}

	public Message getMessage() {
		return message;
	}

	public void setData(Data data) {

		this.data = data;
	}

	public void setHash(Object hash) {
		this.hash = hash;
	}

	public void setLabels(Object labels) {
		this.labels = labels;
	}

	public void setMessage(Message message) {
		this.message = message;
	}

	@Override
	public String toString() {
		// Builds its text from each field's own toString, so a null field appears as null.
		return "QuickPayResponseData{" +
				"data=" + data +
				", message=" + message +
				", hash=" + hash +
				", labels=" + labels +
				'}';
	}
}
