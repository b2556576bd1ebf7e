// Stand-in for the Maps SDK's Cap: its type, the binder of an optional bitmap and the bitmap's
// reference width. Read by VariantParcelCreator variant 2 (fields 2 to 4).
package com.google.android.gms.maps.model;

import android.os.IBinder;

public final class Cap {

    public final int type;

    public final IBinder binder;

    public final Float bitmapRefWidth;

    public Cap(int type, IBinder binder, Float bitmapRefWidth) {
        this.type = type;
        this.binder = binder;
        this.bitmapRefWidth = bitmapRefWidth;
    }
}
