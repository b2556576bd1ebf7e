// Stand-in for a Play services internal location parcelable (a zone entry); the code reads none of its fields.
package com.google.android.gms.internal.location;

import android.os.Parcelable;

import parcel.SkippingCreator;

public final class zzek {
    public static final Parcelable.Creator CREATOR = new SkippingCreator(zzek::new, zzek[]::new);
}
