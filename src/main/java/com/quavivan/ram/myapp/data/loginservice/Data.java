/*
 * Holds what a login reply returns about the account: account number, registered email and mobile,
 * username, a security key, a status and an Address. The six strings default to empty, so reads
 * give "" rather than null until set. Setters store values unchecked, so a null passed in replaces
 * that default.
 */
package com.quavivan.ram.myapp.data.loginservice;

public class Data {
    private String accountNo="";
    private String registeredEmailId="";
    private String registeredMobileNo="";
    private String username="";
    /**
     * Kept as a plain String and returned unchanged by getSecurityKey; nothing in this class
     * clears or masks it.
     */
    private String securityKey="";
    private String status="";
    /**
     * Only field without a non-null default; getAddress returns null until setAddress runs.
     */
    private Address address=null;


    public String getAccountNo() {
        return accountNo;
    }

    public Address getAddress() {
        return address;
    }

    public String getRegisteredEmailId() {
        return registeredEmailId;
    }

    public String getRegisteredMobileNo() {
        return registeredMobileNo;
    }

    public String getSecurityKey() {
        return securityKey;
    }

    public String getStatus() {
        return status;
    }

    public String getUsername() {
        return username;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setRegisteredEmailId(String registeredEmailId) {
        this.registeredEmailId = registeredEmailId;
    }

    public void setRegisteredMobileNo(String registeredMobileNo) {
        this.registeredMobileNo = registeredMobileNo;
    }

    public void setSecurityKey(String securityKey) {
        this.securityKey = securityKey;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
