/*
 * Holds a geocoordinate lookup reply: a status, the x and y values, and a flag for an existing
 * customer address, all as text; each field stays null until its setter runs.
 */
package com.quavivan.ram.myapp.data.fixmyaddress;

public class GeoCoordinatesLocationResponse {

    private String status = null;
    /**
     * x and y stay strings, so a reader must parse them before any numeric use.
     */
    private String x = null;
    private String y = null;
    private String customerAddressExistsAlready = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getX() {
        return x;
    }

    public void setX(String x) {
        this.x = x;
    }

    public String getY() {
        return y;
    }

    public void setY(String y) {
        this.y = y;
    }

    public String getCustomerAddressExistsAlready() {
        return customerAddressExistsAlready;
    }

    public void setCustomerAddressExistsAlready(String customerAddressExistsAlready) {
        this.customerAddressExistsAlready = customerAddressExistsAlready;
    }
}
