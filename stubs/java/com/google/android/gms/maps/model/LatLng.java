// Stand-in for the Maps SDK's LatLng.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.VariantParcelCreator;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LatLng implements Parcelable {
    public final double latitude;
    public final double longitude;

    /**
     * Stores both values as given, unlike the Maps SDK, which clamps latitude to -90..90 and wraps
     * longitude into -180..180.
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LatLng && ((LatLng) o).latitude == latitude && ((LatLng) o).longitude == longitude;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(latitude) * 31 + Double.hashCode(longitude);
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(20293, out);
        SafeParcelWriter.writeHeader(out, 2, 8);
        out.writeDouble(latitude);
        SafeParcelWriter.writeHeader(out, 3, 8);
        out.writeDouble(longitude);
        SafeParcelWriter.finishObjectHeader(start, out);
    }

    /** The library's own reader: VariantParcelCreator variant 6 reads fields 2 and 3. */
    @SuppressWarnings("unchecked")
    public static final Creator<LatLng> CREATOR = new VariantParcelCreator(6);
}
