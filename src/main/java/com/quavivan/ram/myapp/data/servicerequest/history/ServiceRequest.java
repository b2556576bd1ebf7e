/*
 * Describes one entry of a service request history: its id, problem type, status and open date,
 * all held as strings.
 */
package com.quavivan.ram.myapp.data.servicerequest.history;

public class ServiceRequest {

    /**
     * All four fields start null, unlike the empty-string defaults in ResponseData, so a caller
     * reading an unset field gets null.
     */
    private String problemStatus = null;
    private String requestId     = null;
    private String requestOpenDate = null;
    private String problemType     = null;

    public String getProblemStatus() {
        return problemStatus;
    }

    public String getProblemType() {
        return problemType;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getRequestOpenDate() {
        return requestOpenDate;
    }

    public void setProblemStatus(String problemStatus) {
        this.problemStatus = problemStatus;
    }

    public void setProblemType(String problemType) {
        this.problemType = problemType;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setRequestOpenDate(String requestOpenDate) {
        this.requestOpenDate = requestOpenDate;
    }

}
