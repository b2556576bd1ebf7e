// Stand-in for Play services' FIDO2 PublicKeyCredentialDescriptor (a credential allowed for a request); the code reads none of its fields.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

import parcel.SkippingCreator;

public final class PublicKeyCredentialDescriptor {
    public static final Parcelable.Creator CREATOR =
            new SkippingCreator(PublicKeyCredentialDescriptor::new, PublicKeyCredentialDescriptor[]::new);
}
