// Stand-in for Play services' sign-in request payload (a safe-parcel object whose fields the code does not read).
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.p0_2;

public final class h0_2 {
    public static final Parcelable.Creator<h0_2> CREATOR = new Parcelable.Creator<h0_2>() {
        @Override
        public h0_2 createFromParcel(Parcel parcel) {
            // The code reads none of this type's fields, so every field is skipped.
            int end = p0_2.n0(parcel);
            while (parcel.dataPosition() < end) {
                p0_2.m0(parcel.readInt(), parcel);
            }
            p0_2.I(end, parcel);
            return new h0_2();
        }

        @Override
        public h0_2[] newArray(int size) {
            return new h0_2[size];
        }
    };
}
