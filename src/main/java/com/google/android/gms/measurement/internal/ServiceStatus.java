/*
 * Holds the collection flag given at construction; the field is final, so isEnabled always returns
 * that value.
 */
package com.google.android.gms.measurement.internal;

/**
 * Whether measurement collection is enabled.
 */
public final class ServiceStatus {
    private final boolean enabled;

    public ServiceStatus(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
