package com.google.android.gms.internal.auth;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes values into auth request parcels.
 */
public final class zzc {
    public static final int zza = 0;

    private zzc() {
    }

    /** Writes a presence flag and then the parcelable. */
    public static void zzc(Parcel out, Parcelable value) {
        if (value == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            value.writeToParcel(out, 0);
        }
    }

    /** Writes the binder behind a callback, or null. */
    public static void zzd(Parcel out, IInterface value) {
        out.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
