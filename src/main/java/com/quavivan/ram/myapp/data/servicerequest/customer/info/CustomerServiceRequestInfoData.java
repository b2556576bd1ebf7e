/*
 * Pairs a Data payload with a Message. Both start null, so callers must null-check before calling
 * getData().getResponse() to reach the ResponseData fields.
 */
package com.quavivan.ram.myapp.data.servicerequest.customer.info;

import com.quavivan.ram.myapp.data.Message;

import java.io.Serializable;

public class CustomerServiceRequestInfoData implements Serializable{

    private Data data = null;
    private Message message = null;
    
    
    public Data getData() {
        return data;
    }
    public Message getMessage() {
        return message;
    }
    public void setData(Data data) {
        this.data = data;
    }
    public void setMessage(Message message) {
        this.message = message;
    }
    
    
    
}
