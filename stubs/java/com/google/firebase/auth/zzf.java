// Stand-in for Firebase Auth's default OAuth credential of a user (a safe-parcel object whose fields the code does not read).
package com.google.firebase.auth;

import android.os.Parcelable;

import parcel.SkippingCreator;

public final class zzf {
    public static final Parcelable.Creator CREATOR = new SkippingCreator(zzf::new, zzf[]::new);
}
