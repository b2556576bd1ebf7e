/*
 * Holds a user's remaining days and remaining data as text, plus a list of extra resources; all
 * three are null until set.
 */
package com.quavivan.ram.myapp.data.accountinfo;

import java.util.List;

public class UserInfo {
    private String daysRemaining=null;
    private String dataRemaining=null;
    /**
     * The getter hands back the same list object, so changes through it affect this UserInfo, and
     * callers must handle null since nothing creates an empty list.
     */
    private List<BirthDayMBData> additionalResources=null;


    public List<BirthDayMBData> getAdditionalResources() {
        return additionalResources;
    }

    public String getDataRemaining() {
        return dataRemaining;
    }

    public String getDaysRemaining() {
        return daysRemaining;
    }

    public void setAdditionalResources(List<BirthDayMBData> additionalResources) {
        this.additionalResources = additionalResources;
    }

    public void setDataRemaining(String dataRemaining) {
        this.dataRemaining = dataRemaining;
    }

    public void setDaysRemaining(String daysRemaining) {
        this.daysRemaining = daysRemaining;
    }
}
