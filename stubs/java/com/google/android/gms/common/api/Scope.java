// Stand-in for Play services' Scope (an OAuth scope name).
package com.google.android.gms.common.api;

import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.ParcelableTypeCreator;

public final class Scope {
    public static final Parcelable.Creator CREATOR = new ParcelableTypeCreator(26);

    public final int field1;
    public final String field2;

    public Scope(int field1, String field2) {
        this.field1 = field1;
        this.field2 = field2;
    }
}
