// Stand-in for a Play services internal location parcelable (a zone entry); the code reads none of its fields.
package com.google.android.gms.internal.location;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.p0_2;

public final class zzek {
    public static final Parcelable.Creator<zzek> CREATOR = new Parcelable.Creator<zzek>() {
        @Override
        public zzek createFromParcel(Parcel parcel) {
            int end = p0_2.n0(parcel);
            while (parcel.dataPosition() < end) {
                p0_2.m0(parcel.readInt(), parcel);
            }
            p0_2.I(end, parcel);
            return new zzek();
        }

        @Override
        public zzek[] newArray(int size) {
            return new zzek[size];
        }
    };
}
