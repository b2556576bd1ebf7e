/*
 * Holds one required string as a SafeParcelable, with a version int as field 1 and the string as
 * field 2; zzay reads it back.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzax extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzax> CREATOR = new zzay();
    public final String zzb;
    /**
     * Always 1: the constructor ignores the version it receives.
     */
    final int zza;

    public zzax(String str) {
        this(1, str);
    }

    public zzax(int i, String str) {
        this.zza = 1;
        // Null fails here, including a string absent from a parcel read by zzay.
        if (str == null) {
            throw new NullPointerException("null reference");
        } else {
            this.zzb = str;
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(20293, parcel);
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.zza);
        SafeParcelWriter.writeString(parcel, 2, this.zzb, false);
        SafeParcelWriter.finishObjectHeader(start, parcel);
    }
}
