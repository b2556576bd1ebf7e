// Stand-in for the Maps SDK's parcel codec helpers.
package com.google.android.gms.internal.maps;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class zzc {
    /** Read by callers before they write a request. */
    public static final int zza = 0;

    private zzc() {
    }

    /** Reads a parcelable written by zze, or null. */
    public static <T extends Parcelable> T zza(Parcel in, Parcelable.Creator<T> creator) {
        return in.readInt() == 0 ? null : creator.createFromParcel(in);
    }

    /** Writes a presence flag and then the parcelable. */
    public static void zze(Parcel out, Parcelable value) {
        if (value == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            value.writeToParcel(out, 0);
        }
    }

    /** Writes the binder behind an interface, or null. */
    public static void zzg(Parcel out, IInterface value) {
        out.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
