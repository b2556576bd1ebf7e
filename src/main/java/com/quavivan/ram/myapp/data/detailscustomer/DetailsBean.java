/*
 * Holds one service request as strings: who raised it, its account number, the problem text and
 * status, the open and close dates, and the FOS name and mobile. Every field starts null, unlike
 * the empty-string defaults of CPResponseData, so readers must null-check each value before
 * calling string methods on it.
 */
package com.quavivan.ram.myapp.data.detailscustomer;

public class DetailsBean {
        /**
         * fosMobile and fosName are set separately, so one can be filled while the other stays
         * null.
         */
        private String fosMobile=null;
        private String username=null;
        private String problemDesc=null;
        private String requestClosedDate=null;
        private String problemStatus=null;
        private String requestId=null;
        private String fosName=null;
        private String accountNo=null;
        private String requestOpenDate=null;

    /**
     * Accessors return and replace fields directly, with no copying, trimming or validation, so an
     * empty or null value passes through unchanged.
     */
    public String getAccountNo() {
        return accountNo;
    }

    public String getFosMobile() {
        return fosMobile;
    }

    public String getFosName() {
        return fosName;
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

    public String getUsername() {
        return username;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setFosMobile(String fosMobile) {
        this.fosMobile = fosMobile;
    }

    public void setFosName(String fosName) {
        this.fosName = fosName;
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

    public void setUsername(String username) {
        this.username = username;
    }
}
