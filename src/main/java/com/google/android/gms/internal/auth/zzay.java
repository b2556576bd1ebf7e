package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.p0_2;

public final class zzay implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = p0_2.n0(parcel);
        int i = 0;
        String str = null;
        // The field id is the low 16 bits of the header, and unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 2:
                    str = p0_2.A(header, parcel);
                    break;
                case 1:
                    i = p0_2.f0(header, parcel);
                    break;
                default:
                    p0_2.m0(header, parcel);
                    break;
            }
        }
        p0_2.I(end, parcel);
        // If field 2 never appears, the string is null here and construction throws.
        return new zzax(i, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzax[i];
    }
}
