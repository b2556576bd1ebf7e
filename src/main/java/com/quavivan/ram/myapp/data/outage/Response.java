/*
 * Holds one outage entry as six strings, each starting as "" so the getters return null only if a
 * setter stored null.
 */
package com.quavivan.ram.myapp.data.outage;

public class Response {
	/**
	 * Kept as text rather than a boolean, so any check on it must compare strings.
	 */
	private String isDown = "";
	private String area = "";
	private String city = "";
	/**
	 * Both times are plain strings; they are never parsed here, so their format is whatever the
	 * setter or deserializer supplied.
	 */
	private String outageStartTime = "";
	private String estimatedUpTime = "";
	private String reason = "";

	public String getArea() {
		return area;
	}

	public String getCity() {
		return city;
	}

	public String getEstimatedUpTime() {
		return estimatedUpTime;
	}

	public String getIsDown() {
		return isDown;
	}

	public String getOutageStartTime() {
		return outageStartTime;
	}

	public String getReason() {
		return reason;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setEstimatedUpTime(String estimatedUpTime) {
		this.estimatedUpTime = estimatedUpTime;
	}

	public void setIsDown(String isDown) {
		this.isDown = isDown;
	}

	public void setOutageStartTime(String outageStartTime) {
		this.outageStartTime = outageStartTime;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}
}
