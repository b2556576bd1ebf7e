/*
 * A plain bean of an address line and its city, both text and null until set.
 */
package com.quavivan.ram.myapp.data.loginservice;

public class Address {

    private String address = null;
    private String city = null;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
