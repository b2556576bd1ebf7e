// Stand-in for a Play services internal parcelable: a number and a name (client identity).
package com.google.android.gms.common.internal;

import android.os.Parcelable;

import parcel2.ParcelableTypeCreator;

public final class g_2 {
    public static final Parcelable.Creator CREATOR = new ParcelableTypeCreator(28);

    public final int a;
    public final String b;

    public g_2(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
