// Stand-in for Play services' FIDO2 PublicKeyCredentialCreationOptions (the options of a registration request); the code reads none of its fields.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

import parcel.SkippingCreator;

public final class PublicKeyCredentialCreationOptions {
    public static final Parcelable.Creator CREATOR =
            new SkippingCreator(PublicKeyCredentialCreationOptions::new, PublicKeyCredentialCreationOptions[]::new);
}
