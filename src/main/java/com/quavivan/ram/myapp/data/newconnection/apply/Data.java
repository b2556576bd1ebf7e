/*
 * Carries one crfNo string, which stays null until set.
 */
package com.quavivan.ram.myapp.data.newconnection.apply;

public class Data {

    private String crfNo = null;

    public String getCrfNo() {
        return crfNo;
    }

    public void setCrfNo(String crfNo) {
        this.crfNo = crfNo;
    }
}
