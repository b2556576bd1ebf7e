/*
 * Holds a reply with a data part and a message part, which Gson fills from the JSON keys named in
 * the annotations.
 */
package com.quavivan.ram.myapp.data.IsRequestRegistered;

import com.google.gson.annotations.SerializedName;

public class isRequestRegisteredAPIData {
    /**
     * The annotation fixes the JSON key, so renaming the field does not change what is read.
     */
    @SerializedName("data")
    private Data data;
    @SerializedName("message")
    private Message message;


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
