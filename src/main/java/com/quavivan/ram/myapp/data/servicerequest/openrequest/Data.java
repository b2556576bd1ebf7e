/*
 * Wraps one Response and is Serializable, so Java serialization of it succeeds only if Response is
 * serializable too.
 */
package com.quavivan.ram.myapp.data.servicerequest.openrequest;

import java.io.Serializable;

public class Data implements Serializable {

    private Response response = null;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
