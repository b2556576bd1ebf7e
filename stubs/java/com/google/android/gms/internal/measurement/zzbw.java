// Stand-in for Play services' measurement parcel codec helpers.
package com.google.android.gms.internal.measurement;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzbw {
    private zzbw() {
    }

    /** Writes a presence flag and then the parcelable. */
    public static void zza(Parcel out, Parcelable value) {
        if (value == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            value.writeToParcel(out, 0);
        }
    }

    public static void zza(Parcel out, boolean value) {
        out.writeInt(value ? 1 : 0);
    }

    /** Reads an object written with a presence flag, or null. */
    public static <T> T zza(Parcel in, Parcelable.Creator<T> creator) {
        return in.readInt() == 0 ? null : creator.createFromParcel(in);
    }
}
