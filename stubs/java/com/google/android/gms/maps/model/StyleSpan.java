// Stand-in for the Maps SDK's StyleSpan: a stroke style over a number of segments. Read by
// VariantParcelCreator variant 0 (fields 2 and 3).
package com.google.android.gms.maps.model;

public final class StyleSpan {

    public final StrokeStyle style;

    public final double segments;

    public StyleSpan(StrokeStyle style, double segments) {
        this.style = style;
        this.segments = segments;
    }
}
