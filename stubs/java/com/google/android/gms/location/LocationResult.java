// Stand-in for Play services' LocationResult.
package com.google.android.gms.location;

import android.location.Location;

import java.util.Collections;
import java.util.List;

public final class LocationResult {
    public final List<Location> locations;

    public LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    /** The locations of a result read without any. */
    public static final List<Location> EMPTY_LOCATIONS = Collections.emptyList();
}
