/*
 * Reply listing cities as a Data plus a Message; unlike the other replies the fields are public,
 * so code can bypass the setters.
 */
package com.quavivan.ram.myapp.data.newconnection;

import com.quavivan.ram.myapp.data.Message;

public class AvailableCitiesResponse{

    public Data data=null;

    public Message message=null;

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
