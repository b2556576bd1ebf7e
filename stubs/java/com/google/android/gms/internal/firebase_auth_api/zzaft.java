// Stand-in for Firebase Auth's user-info entry parcelable (a safe-parcel object whose fields the code does not read).
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcelable;

import parcel.SkippingCreator;

public final class zzaft {
    public static final Parcelable.Creator CREATOR = new SkippingCreator(zzaft::new, zzaft[]::new);
}
