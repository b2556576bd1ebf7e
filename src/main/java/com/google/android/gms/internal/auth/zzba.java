package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.p0_2;

public final class zzba implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = p0_2.n0(parcel);
        byte[] bArr = null;
        int i = 0;
        String str = null;
        // Each header's low 16 bits choose the field, and unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    i = p0_2.f0(header, parcel);
                    continue;
                case 2:
                    str = p0_2.A(header, parcel);
                    continue;
                case 3:
                    bArr = p0_2.w(header, parcel);
                    break;
                default:
                    p0_2.m0(header, parcel);
                    continue;
            }
        }
        p0_2.I(end, parcel);
        // If field 2 or 3 is missing, a null reaches the constructor and it throws.
        return new zzaz(i, str, bArr);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzaz[i];
    }
}
