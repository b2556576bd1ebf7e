// Stand-in for Play services' GeofencingRequest.
package com.google.android.gms.location;

import java.util.ArrayList;

import com.google.android.gms.internal.location.zzek;

/**
 * Not Parcelable here, unlike Play services.
 */
public final class GeofencingRequest {
    public final String attributionTag;
    public final int initialTrigger;
    public final ArrayList<zzek> parcelableGeofences;

    public GeofencingRequest(String attributionTag, int initialTrigger, ArrayList<zzek> parcelableGeofences) {
        this.attributionTag = attributionTag;
        this.initialTrigger = initialTrigger;
        this.parcelableGeofences = parcelableGeofences;
    }
}
