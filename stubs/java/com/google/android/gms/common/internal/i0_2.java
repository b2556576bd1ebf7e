// Stand-in for Play services' sign-in response payload (a safe-parcel object whose fields the code does not read).
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.p0_2;

public final class i0_2 {
    public static final Parcelable.Creator<i0_2> CREATOR = new Parcelable.Creator<i0_2>() {
        @Override
        public i0_2 createFromParcel(Parcel parcel) {
            // The code reads none of this type's fields, so every field is skipped.
            int end = p0_2.n0(parcel);
            while (parcel.dataPosition() < end) {
                p0_2.m0(parcel.readInt(), parcel);
            }
            p0_2.I(end, parcel);
            return new i0_2();
        }

        @Override
        public i0_2[] newArray(int size) {
            return new i0_2[size];
        }
    };
}
