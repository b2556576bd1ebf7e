// Stand-in for Play services' LocationSettingsRequest (a location-settings request).
package com.google.android.gms.location;

import java.util.ArrayList;

/**
 * Not Parcelable here, unlike Play services.
 */
public final class LocationSettingsRequest {
    public final ArrayList locationRequests;
    public final boolean alwaysShow;
    public final boolean needBle;

    public LocationSettingsRequest(ArrayList locationRequests, boolean alwaysShow, boolean needBle) {
        this.locationRequests = locationRequests;
        this.alwaysShow = alwaysShow;
        this.needBle = needBle;
    }
}
