// Stand-in for a Play services internal FIDO2 parcelable (the Google silent verification extension); the code reads none of its fields.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

import parcel.SkippingCreator;

public final class zzad {
    public static final Parcelable.Creator CREATOR =
            new SkippingCreator(zzad::new, zzad[]::new);
}
