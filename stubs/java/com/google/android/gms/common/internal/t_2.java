// Stand-in for a Play services internal parcelable listed in a y_2; the code reads none of its fields.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import m4.ParcelUtils;
import parcel.SkippingCreator;
import w3.ParcelableBase;

public final class t_2 extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new SkippingCreator(t_2::new, t_2[]::new);

    /** An object with no fields. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.finishObjectHeader(ParcelUtils.beginObjectHeader(20293, dest), dest);
    }
}
