// Stand-in for the Maps SDK's StrokeStyle: a width, two colours, a visibility flag and an optional
// stamp. Read by ParcelCreator's default branch (fields 2 to 6).
package com.google.android.gms.maps.model;

import android.os.Parcelable;

import com.google.android.gms.fido.u2f.api.common.ParcelCreator;

public final class StrokeStyle {

    public static final Parcelable.Creator<StrokeStyle> CREATOR = new ParcelCreator(29);

    public final float width;

    public final int color;

    public final int toColor;

    public final boolean visible;

    public final StampStyle stamp;

    public StrokeStyle(float width, int color, int toColor, boolean visible, StampStyle stamp) {
        this.width = width;
        this.color = color;
        this.toColor = toColor;
        this.visible = visible;
        this.stamp = stamp;
    }
}
