// Stand-in for Play services' GoogleSignInOptionsExtensionParcelable (version, type, bundle).
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.ParcelableTypeCreator;

/**
 * Unlike the Play services class, this stub does not implement Parcelable.
 */
public final class GoogleSignInOptionsExtensionParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableTypeCreator(16);

    public final int versionCode;
    public final int type;
    public final Bundle bundle;

    public GoogleSignInOptionsExtensionParcelable(int versionCode, int type, Bundle bundle) {
        this.versionCode = versionCode;
        this.type = type;
        this.bundle = bundle;
    }
}
