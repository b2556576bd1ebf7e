// Stand-in for the Maps SDK's LatLngBounds (two corners).
package com.google.android.gms.maps.model;

import android.os.Parcelable;

import app.parcel.VariantParcelCreator;

public final class LatLngBounds {
    /** The library's own reader: VariantParcelCreator variant 5 reads the two corners. */
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<LatLngBounds> CREATOR = new VariantParcelCreator(5);

    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }
}
