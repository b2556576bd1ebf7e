// Stand-in for Play services' LocationSettingsResult (a location-settings result).
package com.google.android.gms.location;

import com.google.android.gms.common.api.Status;

/**
 * Not a Result here, unlike Play services.
 */
public final class LocationSettingsResult {
    public final Status status;
    public final LocationSettingsStates locationSettingsStates;

    public LocationSettingsResult(Status status, LocationSettingsStates locationSettingsStates) {
        this.status = status;
        this.locationSettingsStates = locationSettingsStates;
    }
}
