// Stand-in for Play services' ClientIdentity (a client's uid and package name).
package com.google.android.gms.common.internal;

import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.ParcelableTypeCreator;

public final class ClientIdentity {
    public static final Parcelable.Creator CREATOR = new ParcelableTypeCreator(28);

    public final int uid;
    public final String packageName;

    public ClientIdentity(int uid, String packageName) {
        this.uid = uid;
        this.packageName = packageName;
    }
}
