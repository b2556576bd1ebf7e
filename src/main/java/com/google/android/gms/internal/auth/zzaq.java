/*
 * Holds one required string as a SafeParcelable, written as field 1 (a version int) and field 2
 * (the string); zzar reads it back.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzaq extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzaq> CREATOR = new zzar();
    public final String zzb;
    /**
     * Always 1: the constructor ignores the version it receives.
     */
    final int zza;

    public zzaq(String str) {
        this(1, str);
    }

    public zzaq(int i, String str) {
        this.zza = 1;
        // A null string fails here, including one missing from a parcel read by zzar.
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
