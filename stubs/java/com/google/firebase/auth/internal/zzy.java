// Stand-in for Firebase Auth's user info entry (a safe-parcel object whose fields the code does not read).
package com.google.firebase.auth.internal;

import android.os.Parcelable;

import parcel.SkippingCreator;

public final class zzy {
    public static final Parcelable.Creator CREATOR = new SkippingCreator(zzy::new, zzy[]::new);
}
