// Stand-in for Firebase Auth's list of a user's multi-factor infos (a safe-parcel object whose fields the code does not read).
package com.google.firebase.auth.internal;

import android.os.Parcelable;

import parcel.SkippingCreator;

public final class zzbg {
    public static final Parcelable.Creator CREATOR = new SkippingCreator(zzbg::new, zzbg[]::new);
}
