package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.p0_2;

public final class zzaw implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = p0_2.n0(parcel);
        String str = null;
        int number = 0;
        int version = 0;
        // The low 16 bits of each header select the field, and any unknown id is skipped.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    version = p0_2.f0(header, parcel);
                    continue;
                case 2:
                    str = p0_2.A(header, parcel);
                    continue;
                case 3:
                    // If field 3 is absent, the number defaults to 0 instead of failing.
                    number = p0_2.f0(header, parcel);
                    break;
                default:
                    p0_2.m0(header, parcel);
                    continue;
            }
        }
        p0_2.I(end, parcel);
        // A missing field 2 leaves the string null, and the constructor then throws.
        return new zzav(version, str, number);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzav[i];
    }
}
