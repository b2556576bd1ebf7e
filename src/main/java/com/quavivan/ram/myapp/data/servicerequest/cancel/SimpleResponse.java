/*
 * Holds an errorCode and a message, both text; nothing here interprets errorCode, so deciding
 * success is left to the reader.
 */
package com.quavivan.ram.myapp.data.servicerequest.cancel;

public class SimpleResponse {

    private String errorCode = null;
    private String message = null;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
