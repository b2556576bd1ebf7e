// Stand-in for a Play services internal location parcelable (the client identity); the code reads none of its fields.
package com.google.android.gms.internal.location;

import android.os.Parcelable;

import parcel.SkippingCreator;

public final class zze {
    public static final Parcelable.Creator CREATOR = new SkippingCreator(zze::new, zze[]::new);
}
