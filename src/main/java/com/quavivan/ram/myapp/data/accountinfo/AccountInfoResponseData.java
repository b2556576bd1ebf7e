/*
 * Wraps an account-info reply as a Data with plan and user details plus a Message; both stay null
 * until set.
 */
package com.quavivan.ram.myapp.data.accountinfo;

import com.quavivan.ram.myapp.data.Message;

public class AccountInfoResponseData {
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
