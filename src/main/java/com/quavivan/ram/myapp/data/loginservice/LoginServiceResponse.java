/*
 * Top-level login reply pairing a Data with a Message; isError forwards to the Message.
 */
package com.quavivan.ram.myapp.data.loginservice;

import com.quavivan.ram.myapp.data.Message;

public class LoginServiceResponse {

    private Data data=null;
    private Message message=null;

    public Data getData() {
        return data;
    }

    public Message getMessage() {
        return message;
    }

    /**
     * Delegates to the Message, so it throws NullPointerException when no message has been set.
     */
    public boolean isError(){
        return message.isError();
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessage(Message message) {
        this.message = message;
    }
}
