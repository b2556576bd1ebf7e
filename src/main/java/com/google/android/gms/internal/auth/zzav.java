/*
 * Holds a required string and an int as a SafeParcelable, written as field 1 (version int), field
 * 2 (string) and field 3 (the int); zzaw reads it back.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzav extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzav> CREATOR = new zzaw();
    public final String zzb;
    public final int zzc;
    /**
     * Always 1, whatever version the second constructor receives.
     */
    final int zza;

    public zzav(String str, int i) {
        this(1, str, i);
    }

    public zzav(int i, String str, int number) {
        this.zza = 1;
        // Only the string is checked for null; the int is taken as is.
        if (str == null) {
            throw new NullPointerException("null reference");
        } else {
            this.zzb = str;
            this.zzc = number;
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(20293, parcel);
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.zza);
        SafeParcelWriter.writeString(parcel, 2, this.zzb, false);
        // Ints are written by hand as a header declaring 4 bytes followed by the value.
        SafeParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.zzc);
        SafeParcelWriter.finishObjectHeader(start, parcel);
    }
}
