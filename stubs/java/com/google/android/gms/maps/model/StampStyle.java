// Stand-in for the Maps SDK's StampStyle: the binder of its wrapped bitmap. Read by
// VariantParcelCreator variant 10 (field 2).
package com.google.android.gms.maps.model;

import android.os.IBinder;
import android.os.Parcelable;

import app.parcel.VariantParcelCreator;

public final class StampStyle {

    public static final Parcelable.Creator<StampStyle> CREATOR = new VariantParcelCreator(10);

    public final IBinder binder;

    public StampStyle(IBinder binder) {
        this.binder = binder;
    }
}
