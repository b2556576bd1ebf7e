/*
 * Serializable reply holding the plan Data, a Message and a labels object; all three start null
 * until they are set.
 */
package com.quavivan.ram.myapp.data.planinfo;

import com.quavivan.ram.myapp.data.Message;

import java.io.Serializable;

public class PlanInfoData implements Serializable {
    private Data data = null;
    private Message message = null;
    /**
     * Typed as Object, so whatever a deserializer supplies is kept as is and callers must cast it.
     * Java serialization of this object fails unless the stored value is itself Serializable.
     */
    private Object labels = null;

    public Data getData() {
        return data;
    }

    public Object getLabels() {
        return labels;
    }

    public Message getMessage() {
        return message;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setLabels(Object labels) {
        this.labels = labels;
    }

    public void setMessage(Message message) {
        this.message = message;
    }
}
