/*
 * A single city name, null until set.
 */
package com.quavivan.ram.myapp.data.newconnection;

public class City {

    private String city = null;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
