/*
 * Wraps a list of ServiceRequest entries; the list is null, not empty, until setResponse runs.
 */
package com.quavivan.ram.myapp.data.servicerequest.history;

import java.util.List;

public class Data {

    private List<ServiceRequest> response = null;

    public List<ServiceRequest> getResponse() {
        return response;
    }

    public void setResponse(List<ServiceRequest> response) {
        this.response = response;
    }
}
