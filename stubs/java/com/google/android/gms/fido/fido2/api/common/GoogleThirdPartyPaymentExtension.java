// Stand-in for Play services' FIDO2 GoogleThirdPartyPaymentExtension (the third-party payment extension); the code reads none of its fields.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

import parcel.SkippingCreator;

public final class GoogleThirdPartyPaymentExtension {
    public static final Parcelable.Creator CREATOR =
            new SkippingCreator(GoogleThirdPartyPaymentExtension::new, GoogleThirdPartyPaymentExtension[]::new);
}
