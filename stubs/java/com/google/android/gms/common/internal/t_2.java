// Stand-in for a Play services internal parcelable listed in a y_2; the code reads none of its fields.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import parcel.SkippingCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class t_2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new SkippingCreator(t_2::new, t_2[]::new);

    /** An object with no fields. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SafeParcelWriter.finishObjectHeader(SafeParcelWriter.beginObjectHeader(20293, dest), dest);
    }
}
