// Stand-in for Play services' MethodInvocation (an entry of TelemetryData); the code reads none of its fields.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import parcel.SkippingCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class MethodInvocation extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new SkippingCreator(MethodInvocation::new, MethodInvocation[]::new);

    /** An object with no fields. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SafeParcelWriter.finishObjectHeader(SafeParcelWriter.beginObjectHeader(20293, dest), dest);
    }
}
