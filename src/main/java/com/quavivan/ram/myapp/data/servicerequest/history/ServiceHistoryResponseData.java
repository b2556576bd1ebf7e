/*
 * Pairs a history Data payload with a Message. Both start null and are stored without validation,
 * so callers must null-check either one before use.
 */
package com.quavivan.ram.myapp.data.servicerequest.history;

import com.quavivan.ram.myapp.data.Message;

public class ServiceHistoryResponseData {

    private Data      data    = null;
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
