package com.quavivan.ram.myapp.data.accountinfo;

public class BirthDayMBData {

    private String label = null;
    private String value = null;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
