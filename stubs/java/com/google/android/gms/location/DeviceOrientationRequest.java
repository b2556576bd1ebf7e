// Stand-in for Play services' DeviceOrientationRequest.
package com.google.android.gms.location;

/**
 * Not Parcelable, unlike Play services.
 */
public final class DeviceOrientationRequest {
    public final long samplingPeriodMicros;
    public final boolean velocityEnabled;

    public DeviceOrientationRequest(long samplingPeriodMicros, boolean velocityEnabled) {
        this.samplingPeriodMicros = samplingPeriodMicros;
        this.velocityEnabled = velocityEnabled;
    }
}
