// Stand-in for a Play services internal FIDO2 parcelable (the Google tunnel server id extension); the code reads none of its fields.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

import parcel.SkippingCreator;

public final class zzag {
    public static final Parcelable.Creator CREATOR =
            new SkippingCreator(zzag::new, zzag[]::new);
}
