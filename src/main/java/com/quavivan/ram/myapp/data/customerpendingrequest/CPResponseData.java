/*
 * Flattens one pending service request and its outcome into string fields with non-null defaults,
 * so a freshly built object reads as a failed lookup: errorCode "ERROR", errorMsg and
 * scheduledDate "NOT_AVAILABLE", and every other field empty. Any code that sets only some fields
 * leaves the rest at these defaults rather than null. It carries the same request fields as
 * DetailsBean in the detailscustomer package and adds the scheduled date, fosUsername, the error
 * code and the error message.
 */
package com.quavivan.ram.myapp.data.customerpendingrequest;

public class CPResponseData {
    private String fosMobile="";
    private String username="";
    private String problemDesc="";
    private String requestClosedDate="";
    private String problemStatus="";
    private String requestId="";
    private String fosName="";
    private String accountNo="";
    private String requestOpenDate="";
    /**
     * Unlike the empty-string defaults above, this and the two error fields start with marker
     * texts, so an unfilled object never shows a blank schedule date or error.
     */
    private String scheduledDate="NOT_AVAILABLE";
    private String fosUsername="";
    /**
     * Reading a new object gives "ERROR" here, not an empty code, until setErrorCode replaces it.
     */
    private String errorCode="ERROR";
    private String errorMsg="NOT_AVAILABLE";

    public String getAccountNo() {
        return accountNo;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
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

    public String getProblemDesc() {
        return problemDesc;
    }

    public String getProblemStatus() {
        return problemStatus;
    }

    public String getRequestClosedDate() {
        return requestClosedDate;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getRequestOpenDate() {
        return requestOpenDate;
    }

    public String getScheduledDate() {
        return scheduledDate;
    }

    public String getUsername() {
        return username;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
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

    public void setProblemDesc(String problemDesc) {
        this.problemDesc = problemDesc;
    }

    public void setProblemStatus(String problemStatus) {
        this.problemStatus = problemStatus;
    }

    public void setRequestClosedDate(String requestClosedDate) {
        this.requestClosedDate = requestClosedDate;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setRequestOpenDate(String requestOpenDate) {
        this.requestOpenDate = requestOpenDate;
    }

    /**
     * Setters store whatever they receive, so passing null replaces a non-null default with null.
     */
    public void setScheduledDate(String scheduledDate) {
        this.scheduledDate = scheduledDate;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
