/*
 * Wraps one building name as text, null until the setter runs.
 */
package com.quavivan.ram.myapp.data.newconnection.availablebuildings;

public class Building {

    private String building = null;

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }
}
