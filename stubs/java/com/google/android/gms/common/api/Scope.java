// Stand-in for Play services' Scope (an OAuth scope name).
package com.google.android.gms.common.api;

import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.ParcelableTypeCreator;

/**
 * Unlike Play services' Scope, equality here is identity, not scopeUri.
 */
public final class Scope {
    public static final Parcelable.Creator CREATOR = new ParcelableTypeCreator(26);

    public final int versionCode;
    public final String scopeUri;

    public Scope(int versionCode, String scopeUri) {
        this.versionCode = versionCode;
        this.scopeUri = scopeUri;
    }
}
