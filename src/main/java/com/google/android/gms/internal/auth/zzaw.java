/*
 * Rebuilds a zzav from a parcel, reading fields 1 to 3 by the low 16 bits of each header and
 * skipping unknown fields until the object's end.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzaw implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        // Stays 0 when field 3 is absent, whereas a missing field 2 leaves the string null and the
        // zzav constructor throws.
        int number = 0;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    version = SafeParcelReader.readInt(header, parcel);
                    continue;
                case 2:
                    str = SafeParcelReader.createString(header, parcel);
                    continue;
                case 3:
                    number = SafeParcelReader.readInt(header, parcel);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(header, parcel);
                    continue;
            }
        }
        SafeParcelReader.ensureAtEnd(end, parcel);
        // The version read from field 1 is passed on but the constructor sets its own.
        return new zzav(version, str, number);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzav[i];
    }
}
