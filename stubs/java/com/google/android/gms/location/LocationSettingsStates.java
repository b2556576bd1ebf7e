// Stand-in for Play services' LocationSettingsStates (the location-settings states).
package com.google.android.gms.location;

import android.os.Parcelable;

import com.google.android.gms.fido.u2f.api.common.ParcelCreator;

/**
 * Not Parcelable here despite its CREATOR, unlike the Play services class, which also offers
 * getters such as isGpsUsable.
 */
public final class LocationSettingsStates {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(17);

    public final boolean gpsUsable;
    public final boolean networkLocationUsable;
    public final boolean bleUsable;
    public final boolean gpsPresent;
    public final boolean networkLocationPresent;
    public final boolean blePresent;

    public LocationSettingsStates(
            boolean gpsUsable,
            boolean networkLocationUsable,
            boolean bleUsable,
            boolean gpsPresent,
            boolean networkLocationPresent,
            boolean blePresent) {
        this.gpsUsable = gpsUsable;
        this.networkLocationUsable = networkLocationUsable;
        this.bleUsable = bleUsable;
        this.gpsPresent = gpsPresent;
        this.networkLocationPresent = networkLocationPresent;
        this.blePresent = blePresent;
    }
}
