/*
 * Reply with a fieldless Data and a Message; only the Message carries information, and both are
 * null until set.
 */
package com.quavivan.ram.myapp.data.genericemptydata;

import com.quavivan.ram.myapp.data.Message;

public class SimpleResponse{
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
