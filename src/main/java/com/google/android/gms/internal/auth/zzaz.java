/*
 * Holds a required string and a required byte array as a SafeParcelable, written as field 1
 * (version int), field 2 (string) and field 3 (bytes); zzba reads it back.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzaz extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzaz> CREATOR = new zzba();
    public final byte[] zzc;
    public final String zzb;
    /**
     * Always 1, whatever version the second constructor receives.
     */
    final int zza;

    public zzaz(String str, byte[] bArr) {
        this(1, str, bArr);
    }

    public zzaz(int i, String str, byte[] bArr) {
        this.zza = 1;
        // Both references are checked in order, so a null string is reported before the array is
        // examined.
        if (str == null) {
            throw new NullPointerException("null reference");
        } else {
            this.zzb = str;
            if (bArr == null) {
                throw new NullPointerException("null reference");
            } else {
                this.zzc = bArr;
            }
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(20293, parcel);
        int version = this.zza;
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        SafeParcelWriter.writeString(parcel, 2, this.zzb, false);
        // An empty array passes the constructor's null check and is written as field 3.
        SafeParcelWriter.writeByteArray(parcel, 3, this.zzc, false);
        SafeParcelWriter.finishObjectHeader(start, parcel);
    }
}
