/*
 * Holds the new-connection form in string fields plus a plan map, filled across several screens.
 * NewConnectionRequestActivity writes the applicant and address values, the apply reply supplies
 * onlineProspectId, and NewConnectionModemDepositActivity sets modemDepositId. The class has no
 * reset, so a value stays until a setter overwrites it.
 */
package com.quavivan.ram.myapp;

import java.util.Map;

/**
 * The new-connection (AFC) form as it is filled in step by step; the one instance lives in
 * YOUUtils.applyForConnectionData. Unset values are null.
 */
public class ApplyForConnectionData {

    /**
     * Like area and afcNodeName, this is filled with optString from the validateCityArea data, so
     * a missing key is stored as an empty string rather than null.
     */
    private String afcCity = null;
    private String afcNodeName = null;
    private String area = null;
    private String buildingGeocode = null;
    private String buildingName = null;
    private String custGeocode = null;
    private String dateOfBirth = null;
    private String education = null;
    private String emailAddress = null;
    /**
     * First and last names are stored apart; the apply request joins them with a space and trims
     * the result, so an empty last name leaves just the first name.
     */
    private String firstName = null;
    private String gstNumber = null;
    /**
     * Fields taken from text boxes, such as this one, are trimmed before they are set. A blank box
     * therefore stores an empty string, while a field that no screen has set stays null.
     */
    private String houseNo = null;
    private String lastName = null;
    /**
     * Latitude and longitude are kept as text like the other fields; nothing in this class parses
     * them.
     */
    private String latitude = null;
    private String longitude = null;
    private String mobileNumber = null;
    /**
     * Set to the modemDepositpoidId0 value of the deposit picked in
     * NewConnectionModemDepositActivity.
     */
    private String modemDepositId = null;
    private String nodeGeocode = null;
    private String occupation = null;
    /**
     * Set from the prospectId in the apply reply; the plan request then reads it back through
     * getOnlineProspectId.
     */
    private String onlineProspectId = null;
    private String pincode = null;
    private String scheduledDateTime = null;
    private String streetLandmark = null;
    private String title = null;
    /**
     * The map is held by reference: setPlanMap stores the given map itself and getPlanMap returns
     * it, so later changes the caller makes to that map show here.
     */
    private Map<String, Object> planMap = null;

    public String getAfcCity() {
        return afcCity;
    }

    public void setAfcCity(String afcCity) {
        this.afcCity = afcCity;
    }

    public String getAfcNodeName() {
        return afcNodeName;
    }

    public void setAfcNodeName(String afcNodeName) {
        this.afcNodeName = afcNodeName;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getBuildingGeocode() {
        return buildingGeocode;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getCustGeocode() {
        return custGeocode;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getEducation() {
        return education;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getGstNumber() {
        return gstNumber;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getModemDepositId() {
        return modemDepositId;
    }

    public void setModemDepositId(String modemDepositId) {
        this.modemDepositId = modemDepositId;
    }

    public String getNodeGeocode() {
        return nodeGeocode;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getOnlineProspectId() {
        return onlineProspectId;
    }

    public void setOnlineProspectId(String onlineProspectId) {
        this.onlineProspectId = onlineProspectId;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getScheduledDateTime() {
        return scheduledDateTime;
    }

    public void setScheduledDateTime(String scheduledDateTime) {
        this.scheduledDateTime = scheduledDateTime;
    }

    public String getStreetLandmark() {
        return streetLandmark;
    }

    public void setStreetLandmark(String streetLandmark) {
        this.streetLandmark = streetLandmark;
    }

    public String getTitle() {
        return title;
    }

    public Map<String, Object> getPlanMap() {
        return planMap;
    }

    public void setPlanMap(Map<String, Object> planMap) {
        this.planMap = planMap;
    }
}
