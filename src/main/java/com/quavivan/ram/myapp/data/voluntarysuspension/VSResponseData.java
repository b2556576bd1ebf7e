/*
 * Voluntary-suspension response wrapper holding that package's Data block and a Message. Both
 * start null and change only through the setters.
 */
package com.quavivan.ram.myapp.data.voluntarysuspension;

import com.quavivan.ram.myapp.data.Message;

public class VSResponseData {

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
