package com.quavivan.ram.myapp.data.servicenow;

/**
 * Data POJO Class deals with data related to Servicing Action - Service Now
 * 
 * 
 * 
 * RequestParameter
 */
public class OpenServiceRequestNowRequestData {
    /**
     * Account Number of Customer/Users Internet Connection
     */
    private String accountNo = "";
    /**
     * City of customer
     */
    private String city = "";
    /**
     * Unique Username of Engineer
     */
    private String fosUsername = "";

    public String getAccountNo() {
        return accountNo;
    }

    public String getCity() {
        return city;
    }

    public String getFosUsername() {
        return fosUsername;
    }

    /**
     * Setters store whatever is passed, so passing null replaces the empty-string default and the
     * matching getter then returns null.
     */
    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setFosUsername(String fosUsername) {
        this.fosUsername = fosUsername;
    }

}
