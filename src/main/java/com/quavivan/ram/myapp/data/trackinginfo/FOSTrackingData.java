/*
 * Mutable holder for the tracking details of a request: fos name, username and mobile, string
 * fields x and y, request id, open timestamp, ETA, a customer-care number, and an error code and
 * message. Every field starts as an empty string, so getters return "" rather than null until a
 * setter runs. The one exception is errorCode, which starts as "ERROR", so an object that is never
 * updated reports that code.
 */
package com.quavivan.ram.myapp.data.trackinginfo;

public class FOSTrackingData {
	
	private String fosName = "";
	private String fosUsername = "";
	private String fosMobile = "";
	private String x = "";
	private String y = "";
	private String requestId = "";
	private String openTimestamp = "";
	private String eta = "";
	private String customerCareNo = "";
	private String errorCode = "ERROR" ;
	private String errorMsg = "";
	
	public String getCustomerCareNo() {
		return customerCareNo;
	}
	public String getErrorCode() {
		return errorCode;
	}
	public String getErrorMsg() {
		return errorMsg;
	}
	public String getEta() {
		return eta;
	}
	
	public String getFosMobile() {
		return fosMobile;
	}
	
	public String getFosName() {
		return fosName;
	}
	public String getFosUsername() {
		return fosUsername;
	}
	
	public String getOpenTimestamp() {
		return openTimestamp;
	}
	public String getRequestId() {
		return requestId;
	}
	
	public String getX() {
		return x;
	}
	public String getY() {
		return y;
	}
	public void setCustomerCareNo(String customerCareNo) {
		this.customerCareNo = customerCareNo;
	}
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}
	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}
	
	public void setEta(String eta) {
		this.eta = eta;
	}
	public void setFosMobile(String fosMobile) {
		this.fosMobile = fosMobile;
	}
	
	public void setFosName(String fosName) {
		this.fosName = fosName;
	}
	public void setFosUsername(String fosUsername) {
		this.fosUsername = fosUsername;
	}
	public void setOpenTimestamp(String openTimestamp) {
		this.openTimestamp = openTimestamp;
	}
	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}
	public void setX(String x) {
		this.x = x;
	}
	public void setY(String y) {
		this.y = y;
	}
	
	

}
