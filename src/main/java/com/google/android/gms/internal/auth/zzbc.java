/*
 * Rebuilds a zzbb from a parcel, reading fields 1 to 3 by each header's low 16 bits and skipping
 * unknown fields until the object's end.
 */
package com.google.android.gms.internal.auth;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzbc implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        int i = 0;
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // continue and break both go back to the loop test here.
            switch ((char) header) {
                case 1:
                    i = SafeParcelReader.readInt(header, parcel);
                    continue;
                case 2:
                    str = SafeParcelReader.createString(header, parcel);
                    continue;
                case 3:
                    // Field 3 is unpacked with PendingIntent.CREATOR, the counterpart of
                    // writeParcelable in zzbb.
                    pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(header, parcel);
                    continue;
            }
        }
        SafeParcelReader.ensureAtEnd(end, parcel);
        // A missing field 2 or 3 leaves null and the zzbb constructor throws; the version read is
        // not kept.
        return new zzbb(i, str, pendingIntent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzbb[i];
    }
}
