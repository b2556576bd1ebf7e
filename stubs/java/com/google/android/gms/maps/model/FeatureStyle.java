// Stand-in for the Maps SDK's FeatureStyle: optional fill and stroke colours, stroke width and point
// radius. Read by VariantParcelCreator variant 3 (fields 1 to 4).
package com.google.android.gms.maps.model;

public final class FeatureStyle {

    public final Integer fillColor;

    public final Integer strokeColor;

    public final Float strokeWidth;

    public final Float pointRadius;

    public FeatureStyle(Integer fillColor, Integer strokeColor, Float strokeWidth, Float pointRadius) {
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.pointRadius = pointRadius;
    }
}
