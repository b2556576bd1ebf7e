/*
 * Holds a required string and a required PendingIntent as a SafeParcelable, written as field 1
 * (version int), field 2 (string) and field 3 (the PendingIntent); zzbc reads it back.
 */
package com.google.android.gms.internal.auth;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzbb extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzbb> CREATOR = new zzbc();
    public final PendingIntent zzc;
    public final String zzb;
    /**
     * Always 1, whatever version the second constructor receives.
     */
    final int zza;

    public zzbb(String str, PendingIntent pendingIntent) {
        this(1, str, pendingIntent);
    }

    public zzbb(int i, String str, PendingIntent pendingIntent) {
        this.zza = 1;
        // The string is checked before the PendingIntent, so with both null the first throw comes
        // from the string.
        if (str == null) {
            throw new NullPointerException("null reference");
        } else {
            this.zzb = str;
            if (pendingIntent == null) {
                throw new NullPointerException("null reference");
            } else {
                this.zzc = pendingIntent;
            }
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(20293, parcel);
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.zza);
        SafeParcelWriter.writeString(parcel, 2, this.zzb, false);
        // The caller's flags i are passed through to the PendingIntent's own writing.
        SafeParcelWriter.writeParcelable(parcel, 3, this.zzc, i, false);
        SafeParcelWriter.finishObjectHeader(start, parcel);
    }
}
