/*
 * Wraps one service request's DetailsBean under the field response, null until set.
 */
package com.quavivan.ram.myapp.data.detailscustomer;

public class Data {
    private DetailsBean response=null;

    public DetailsBean getResponse() {
        return response;
    }

    public void setResponse(DetailsBean response) {
        this.response = response;
    }
}
