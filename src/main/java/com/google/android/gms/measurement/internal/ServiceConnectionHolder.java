package com.google.android.gms.measurement.internal;

/**
 * The connection to the measurement service, tied to the manager that owns it.
 */
public final class ServiceConnectionHolder {

    public final MeasurementServiceManager manager;

    public ServiceConnectionHolder(MeasurementServiceManager manager) {
        this.manager = manager;
    }
}
