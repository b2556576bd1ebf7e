// Stand-in for Play services' FIDO2 PublicKeyCredential (a public key credential); the code reads none of its fields.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

import parcel.SkippingCreator;

public final class PublicKeyCredential {
    public static final Parcelable.Creator CREATOR =
            new SkippingCreator(PublicKeyCredential::new, PublicKeyCredential[]::new);
}
