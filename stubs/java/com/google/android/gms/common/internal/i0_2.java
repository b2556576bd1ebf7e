// Stand-in for Play services' sign-in response payload (a safe-parcel object whose fields the code does not read).
package com.google.android.gms.common.internal;

import android.os.Parcelable;

import parcel.SkippingCreator;

public final class i0_2 {
    public static final Parcelable.Creator CREATOR = new SkippingCreator(i0_2::new, i0_2[]::new);
}
