// Stand-in for Play services' ResolveAccountResponse, the sign-in response payload (a safe-parcel object whose
// fields the code does not read).
package com.google.android.gms.common.internal;

import android.os.Parcelable;

import parcel.SkippingCreator;

public final class ResolveAccountResponse {
    public static final Parcelable.Creator CREATOR = new SkippingCreator(ResolveAccountResponse::new, ResolveAccountResponse[]::new);
}
