/*
 * Rebuilds a zzax from a parcel by walking field headers up to the object's end, keeping fields 1
 * and 2 and skipping any other.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzay implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps a header's low 16 bits as the field id, so 0x00040002 selects
            // field 2.
            switch ((char) header) {
                case 2:
                    str = SafeParcelReader.createString(header, parcel);
                    break;
                case 1:
                    i = SafeParcelReader.readInt(header, parcel);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(header, parcel);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(end, parcel);
        // A missing field 2 leaves the string null and makes the zzax constructor throw.
        return new zzax(i, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzax[i];
    }
}
