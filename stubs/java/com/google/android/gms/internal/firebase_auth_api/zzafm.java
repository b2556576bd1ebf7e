// Stand-in for Firebase Auth's token response parcelable (a safe-parcel object whose fields the code does not read).
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcelable;

import parcel.SkippingCreator;

public final class zzafm {
    public static final Parcelable.Creator CREATOR = new SkippingCreator(zzafm::new, zzafm[]::new);
}
