// Stand-in for Play services' LocationAvailability.
package com.google.android.gms.location;

import location.ProviderStatus;

/**
 * Not Parcelable here, unlike the Play services class.
 */
public final class LocationAvailability {
    public final int status;
    public final int first;
    public final int second;
    public final long time;
    public final ProviderStatus[] providers;

    public LocationAvailability(
            int status,
            int first,
            int second,
            long time,
            ProviderStatus[] providers) {
        this.status = status;
        this.first = first;
        this.second = second;
        this.time = time;
        this.providers = providers;
    }
}
