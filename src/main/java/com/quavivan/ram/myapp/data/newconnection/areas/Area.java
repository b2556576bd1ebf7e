/*
 * Wraps one area name as text, null until set.
 */
package com.quavivan.ram.myapp.data.newconnection.areas;

public class Area {

    private String area = null;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
