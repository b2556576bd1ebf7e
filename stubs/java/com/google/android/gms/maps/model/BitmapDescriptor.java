// Stand-in for the Maps SDK's BitmapDescriptor: the drawable resource a marker icon comes from, or an
// icon read from a parcel (its wrapped handle and kind).
package com.google.android.gms.maps.model;

import com.google.android.gms.dynamic.IObjectWrapper;

public class BitmapDescriptor {
    public final int resourceId;
    public final IObjectWrapper handle;
    public final int kind;

    public BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
        this.handle = null;
        this.kind = 0;
    }

    public BitmapDescriptor(IObjectWrapper handle, int kind) {
        this.resourceId = 0;
        this.handle = handle;
        this.kind = kind;
    }
}
