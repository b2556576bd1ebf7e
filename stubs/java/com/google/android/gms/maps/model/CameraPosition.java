// Stand-in for the Maps SDK's CameraPosition.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.fido.u2f.api.common.ParcelCreator;

public final class CameraPosition implements Parcelable {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    /**
     * Stores the values as given, unlike the Maps SDK, which rejects a null target or a tilt
     * outside 0 to 90 and wraps bearing into [0, 360).
     */
    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CameraPosition)) {
            return false;
        }
        CameraPosition p = (CameraPosition) o;
        return Objects.equals(target, p.target) && zoom == p.zoom && tilt == p.tilt && bearing == p.bearing;
    }

    @Override
    public int hashCode() {
        return Objects.hash(target, zoom, tilt, bearing);
    }

    @Override
    public String toString() {
        return "CameraPosition{target=" + target + ", zoom=" + zoom + ", tilt=" + tilt + ", bearing=" + bearing + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(20293, out);
        SafeParcelWriter.writeParcelable(out, 2, target, flags, false);
        float[] values = {zoom, tilt, bearing};
        for (int i = 0; i < values.length; i++) {
            SafeParcelWriter.writeHeader(out, 3 + i, 4);
            out.writeFloat(values[i]);
        }
        SafeParcelWriter.finishObjectHeader(start, out);
    }

    /** The library's own reader: ParcelCreator type 28 reads target, zoom, tilt and bearing. */
    @SuppressWarnings("unchecked")
    public static final Creator<CameraPosition> CREATOR = new ParcelCreator(28);
}
