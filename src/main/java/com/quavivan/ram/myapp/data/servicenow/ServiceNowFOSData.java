package com.quavivan.ram.myapp.data.servicenow;

import java.io.Serializable;

/**
 * Data Class for Assigning FOS Now
 * 
 * Response Data
 */
public class ServiceNowFOSData implements Serializable {
    
    /**
     * Name of FOS/Engineer
     */
    private String fosName = "";
    
    /**
     * Unique Username of FOS Engineer
     */
    private String fosUsername = "";
    
    /**
     * Mobile Number of Engineer
     */
    private String mobile = "";
    
    /**
     * Rating of Engineer
     */
    private String rating = "5";
    /**
     * Estimated Time for Arrival of Engineer
     */
    private String eta = "";
    
    /**
     * X position of Engineer on Map
     */
    private String x = "";
    
    /**
     * Y position of Engineer on Map
     */
    private String y = "";
    /**
     * Status of Operation
     */
    private String status = "ERROR";
    
    /**
     * Error Messages if available when status = "ERROR"
     */
    private String errorMessage = "No Engineers Around!";

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getEta() {
        return eta;
    }

    public String getFosName() {
        return fosName;
    }

    public String getFosUsername() {
        return fosUsername;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRating() {
        return rating;
    }

    public String getStatus() {
        return status;
    }
    
    /**
     * True for any status other than exactly "SUCCESS", including null, "ERROR" and differently
     * cased text such as "success".
     */
    public boolean isError(){
    	if("SUCCESS".equals(status)){
    		return false;
    	}else{
    		return true;
    	}
    }

    public String getX() {
        return x;
    }

    public String getY() {
        return y;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setEta(String eta) {
        this.eta = eta;
    }

    public void setFosName(String fosName) {
        this.fosName = fosName;
    }

    public void setFosUsername(String fosUsername) {
        this.fosUsername = fosUsername;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Null is ignored, so the rating keeps its previous value, which starts as "5"; an empty
     * string is still accepted.
     */
    public void setRating(String rating) {
    	if(rating!=null){
    		this.rating = rating;
    	}
    }

    /**
     * A new instance starts as "ERROR" with a preset message, so it reads as an error until this
     * is set to "SUCCESS".
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Map positions are held as strings and are not parsed or range-checked here.
     */
    public void setX(String x) {
        this.x = x;
    }

    public void setY(String y) {
        this.y = y;
    }
}
