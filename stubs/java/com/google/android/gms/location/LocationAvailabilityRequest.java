// Stand-in for Play services' LocationAvailabilityRequest (a location-availability request).
package com.google.android.gms.location;

import com.google.android.gms.internal.location.zze;

public final class LocationAvailabilityRequest {
    public final boolean bypass;
    public final zze impersonation;

    public LocationAvailabilityRequest(boolean bypass, zze impersonation) {
        this.bypass = bypass;
        this.impersonation = impersonation;
    }
}
