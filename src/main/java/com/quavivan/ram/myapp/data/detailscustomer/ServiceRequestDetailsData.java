/*
 * Top-level service-request details reply: a Data wrapping the DetailsBean plus a Message, both
 * null until set, so callers reach the bean via getData().getResponse().
 */
package com.quavivan.ram.myapp.data.detailscustomer;

import com.quavivan.ram.myapp.data.Message;

public class ServiceRequestDetailsData {
    private Data data=null;
    private Message message=null;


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
