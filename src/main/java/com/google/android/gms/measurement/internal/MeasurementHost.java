package com.google.android.gms.measurement.internal;

/**
 * The measurement component that owns the logging channels.
 */
public class MeasurementHost {
    private final AppLogger logger;

    public MeasurementHost(AppLogger logger) {
        this.logger = logger;
    }

    public AppLogger getLogger() {
        return this.logger;
    }
}
