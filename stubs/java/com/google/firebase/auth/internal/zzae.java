// Stand-in for Firebase Auth's user metadata (two timestamps).
package com.google.firebase.auth.internal;

import android.os.Parcelable;

import app.parcel.VariantParcelCreator;

public final class zzae {
    /** The library's own reader: VariantParcelCreator's default variant reads fields 1 and 2. */
    public static final Parcelable.Creator CREATOR = new VariantParcelCreator(29);

    public final long lastSignInTimestamp;
    public final long creationTimestamp;

    public zzae(long lastSignInTimestamp, long creationTimestamp) {
        this.lastSignInTimestamp = lastSignInTimestamp;
        this.creationTimestamp = creationTimestamp;
    }
}
