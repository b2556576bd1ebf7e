/*
 * Rebuilds a zzaq from a parcel by walking field headers until the object's end, keeping fields 1
 * and 2 and skipping any others.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzar implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits as the field id, so header 0x00040001 selects
            // field 1; continue and break both return to the loop test.
            switch ((char) header) {
                case 2:
                    str = SafeParcelReader.createString(header, parcel);
                    continue;
                case 1:
                    version = SafeParcelReader.readInt(header, parcel);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(header, parcel);
                    continue;
            }
        }
        SafeParcelReader.ensureAtEnd(end, parcel);
        return new zzaq(version, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzaq[i];
    }
}
