/*
 * Holds the list of available cities, null until set, and builds a String array of their names for
 * callers that need a flat list.
 */
package com.quavivan.ram.myapp.data.newconnection;

import java.util.List;

public class Data {
    private List<City> availableCities=null;

    public List<City> getAvailableCities() {
        return availableCities;
    }

    // City names followed by a trailing "OTHERS" entry
    public String[] getCityListAsArray(){
        // One extra slot for the fixed last entry: cities A and B give {"A", "B", "OTHERS"}, an
        // empty list gives {"OTHERS"}, and a null list throws NullPointerException.
        String[] spinnerArray=new String[availableCities.size()+1];
        int i;
        for(i=0;i<availableCities.size();i++)
            spinnerArray[i]=availableCities.get(i).getCity();
        // After the loop i equals the list size, so this fills the extra last slot.
        spinnerArray[i]="OTHERS";
        return spinnerArray;
    }

    public void setAvailableCities(List<City> availableCities) {
        this.availableCities = availableCities;
    }
}
