// Stand-in for Firebase Auth's user-info entry parcelable (a safe-parcel object whose fields the code does not read).
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.p0_2;

public final class zzaft {
    public static final Parcelable.Creator<zzaft> CREATOR = new Parcelable.Creator<zzaft>() {
        @Override
        public zzaft createFromParcel(Parcel parcel) {
            // The code reads none of this type's fields, so every field is skipped.
            int end = p0_2.n0(parcel);
            while (parcel.dataPosition() < end) {
                p0_2.m0(parcel.readInt(), parcel);
            }
            p0_2.I(end, parcel);
            return new zzaft();
        }

        @Override
        public zzaft[] newArray(int size) {
            return new zzaft[size];
        }
    };
}
