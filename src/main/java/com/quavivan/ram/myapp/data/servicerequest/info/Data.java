/*
 * Wraps one Response object, null until setResponse assigns it.
 */
package com.quavivan.ram.myapp.data.servicerequest.info;

public class Data {

    private Response response = null;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
