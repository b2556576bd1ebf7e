package com.quavivan.ram.myapp.data;

/**
 * JSON parsing Class  for Reasons Received From Services
 */

public class Reasons {

    /**
     * Field names and types follow the service JSON; isDown is a String, not a boolean.
     */
    public boolean isPending;
    public String isDown;
    public String message;
    public String remarkId;
    public String remarkType;
    public String remark_desc;
    public String spc;
}
