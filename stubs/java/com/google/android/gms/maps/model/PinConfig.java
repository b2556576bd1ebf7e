// Stand-in for the Maps SDK's PinConfig: a pin's background and border colours and its glyph. Read by
// VariantParcelCreator variant 9 (fields 2 to 4).
package com.google.android.gms.maps.model;

import android.os.Parcelable;

import app.parcel.VariantParcelCreator;

public final class PinConfig {

    public final int backgroundColor;

    public final int borderColor;

    public final Glyph glyph;

    public PinConfig(int backgroundColor, int borderColor, Glyph glyph) {
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.glyph = glyph;
    }

    /**
     * A pin's glyph: a text, an optional wrapped bitmap and two colours. Read by VariantParcelCreator
     * variant 4, which fills the fields.
     */
    public static final class Glyph {

        public static final Parcelable.Creator<Glyph> CREATOR = new VariantParcelCreator(4);

        public String text;

        public BitmapDescriptor bitmapDescriptor;

        public int glyphColor;

        public int textColor;
    }
}
