package com.google.android.gms.internal.auth;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.p0_2;

public final class zzbc implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = p0_2.n0(parcel);
        String str = null;
        int i = 0;
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header choose the field, and unknown ids are skipped.
            switch ((char) header) {
                case 1:
                    i = p0_2.f0(header, parcel);
                    continue;
                case 2:
                    str = p0_2.A(header, parcel);
                    continue;
                case 3:
                    // The PendingIntent is rebuilt through its own CREATOR.
                    pendingIntent = (PendingIntent) p0_2.y(parcel, header, PendingIntent.CREATOR);
                    break;
                default:
                    p0_2.m0(header, parcel);
                    continue;
            }
        }
        p0_2.I(end, parcel);
        // If the string or PendingIntent field is missing, the constructor throws.
        return new zzbb(i, str, pendingIntent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzbb[i];
    }
}
