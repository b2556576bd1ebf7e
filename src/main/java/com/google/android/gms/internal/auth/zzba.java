/*
 * Rebuilds a zzaz from a parcel, reading fields 1 to 3 by each header's low 16 bits and skipping
 * unknown fields until the object's end.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzba implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null if field 3 is absent, and then the zzaz constructor throws, as it does for a
        // missing string.
        byte[] bArr = null;
        int i = 0;
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    i = SafeParcelReader.readInt(header, parcel);
                    continue;
                case 2:
                    str = SafeParcelReader.createString(header, parcel);
                    continue;
                case 3:
                    bArr = SafeParcelReader.createByteArray(header, parcel);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(header, parcel);
                    continue;
            }
        }
        SafeParcelReader.ensureAtEnd(end, parcel);
        // The version read here is passed on but zzaz always stores 1.
        return new zzaz(i, str, bArr);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzaz[i];
    }
}
