// Stand-in for a Play services internal FIDO2 parcelable (the PRF extension); the code reads none of its fields.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

import parcel.SkippingCreator;

public final class zzai {
    public static final Parcelable.Creator CREATOR =
            new SkippingCreator(zzai::new, zzai[]::new);
}
