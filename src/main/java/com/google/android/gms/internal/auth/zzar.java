package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.p0_2;

public final class zzar implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads tagged fields until the end offset of this object.
        int end = p0_2.n0(parcel);
        String str = null;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits of the header pick the field id, and break and continue both
            // resume the loop.
            switch ((char) header) {
                case 2:
                    str = p0_2.A(header, parcel);
                    continue;
                case 1:
                    version = p0_2.f0(header, parcel);
                    break;
                default:
                    // Unknown ids are skipped, so extra fields from a newer writer do not break
                    // reading.
                    p0_2.m0(header, parcel);
                    continue;
            }
        }
        p0_2.I(end, parcel);
        return new zzaq(version, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzaq[i];
    }
}
