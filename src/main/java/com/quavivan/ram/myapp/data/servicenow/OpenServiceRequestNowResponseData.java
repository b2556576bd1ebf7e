package com.quavivan.ram.myapp.data.servicenow;

import java.io.Serializable;

/**
 * Response Data POJO Class
 * 
 * Response Data
 */
public class OpenServiceRequestNowResponseData implements Serializable {
    /**
     * Account Number of customer/users Internet Connection
     */
    private String accountNo = "";
    
    private String fosUsername = "";
    /**
     * Comments related to opened Item
     */
    private String comments = "Standard Comments from Mobile App";
    /**
     * City of customer
     */
    private String city = "";
    /**
     * Request Id to uniquely identify each service request item
     */
    private String requestId = "";
    /**
     * Timestamp at which service request was made.
     */
    private String openTimestamp = "";
    /**
     * Timestamp at which the request is attended
     */
    private String attendTimestamp = "";
    /**
     * Customer Care Number
     */
    private String customerCareNo = "";
    /**
     * Status of Operation
     */
    private String status = "SUCCESS";
   
    /**
     * Error Messages if any
     */
    private String message = "";

    public String getAccountNo() {
        return accountNo;
    }

    public String getAttendTimestamp() {
        return attendTimestamp;
    }

    public String getCity() {
        return city;
    }

    public String getComments() {
        return comments;
    }

    public String getCustomerCareNo() {
        return customerCareNo;
    }

    public String getFosUsername() {
        return fosUsername;
    }

    public String getMessage() {
        return message;
    }

    public String getOpenTimestamp() {
        return openTimestamp;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Every field starts non-null, so getters only return null after a setter is given null.
     */
    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAttendTimestamp(String attendTimestamp) {
        this.attendTimestamp = attendTimestamp;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Comments starts with a fixed standard text that is sent unless replaced here; passing null
     * replaces it with null.
     */
    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setCustomerCareNo(String customerCareNo) {
        this.customerCareNo = customerCareNo;
    }

    public void setFosUsername(String fosUsername) {
        this.fosUsername = fosUsername;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Timestamps are plain strings, and no format is checked or enforced by this class.
     */
    public void setOpenTimestamp(String openTimestamp) {
        this.openTimestamp = openTimestamp;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * Status starts as "SUCCESS", so an error path must set it explicitly or the response still
     * reports success.
     */
    public void setStatus(String status) {
        this.status = status;
    }

}
