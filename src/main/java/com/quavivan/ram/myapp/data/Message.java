package com.quavivan.ram.myapp.data;

import java.io.Serializable;

/**
 * The "message" block of a service reply: {"code": "SUCCESS" | "FAIL", "message": text}.
 */
public class Message implements Serializable {

    private String code = null;
    private String message = null;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Any code other than "SUCCESS" (ignoring case), including none, is an error.
     */
    public boolean isError() {
        return !"SUCCESS".equalsIgnoreCase(code);
    }
}
