// Stand-in for a Play services internal parcelable listed in a y_2; the code reads none of its fields.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.p0_2;

import m4.ParcelUtils;
import w3.ParcelableBase;

public final class t_2 extends ParcelableBase {
    public static final Parcelable.Creator<t_2> CREATOR = new Parcelable.Creator<t_2>() {
        @Override
        public t_2 createFromParcel(Parcel parcel) {
            int end = p0_2.n0(parcel);
            while (parcel.dataPosition() < end) {
                p0_2.m0(parcel.readInt(), parcel);
            }
            p0_2.I(end, parcel);
            return new t_2();
        }

        @Override
        public t_2[] newArray(int size) {
            return new t_2[size];
        }
    };

    /** An object with no fields. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.finishObjectHeader(ParcelUtils.beginObjectHeader(20293, dest), dest);
    }
}
