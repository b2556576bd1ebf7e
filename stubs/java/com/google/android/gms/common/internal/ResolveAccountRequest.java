// Stand-in for Play services' ResolveAccountRequest, the sign-in request payload (a safe-parcel object whose
// fields the code does not read).
package com.google.android.gms.common.internal;

import android.os.Parcelable;

import parcel.SkippingCreator;

public final class ResolveAccountRequest {
    public static final Parcelable.Creator CREATOR = new SkippingCreator(ResolveAccountRequest::new, ResolveAccountRequest[]::new);
}
