// Stand-in for Play services' GoogleApiAvailability: services are available.
package com.google.android.gms.common;

import android.content.Context;

public final class GoogleApiAvailability extends GoogleApiAvailabilityLight {
    /** The instance getInstance() hands out. */
    public static final GoogleApiAvailability zab = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return zab;
    }

    /** 0 (SUCCESS). */
    public int isGooglePlayServicesAvailable(Context context, int minimumVersion) {
        return 0;
    }
}
