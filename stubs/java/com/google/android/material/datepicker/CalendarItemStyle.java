// Stand-in for Material's CalendarItemStyle: one calendar item style, with the text and background colors
// it sets (null when unset).
package com.google.android.material.datepicker;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public final class CalendarItemStyle {
    /** Sorted, as obtainStyledAttributes needs. */
    private static final int[] ATTRS = {android.R.attr.textColor, android.R.attr.background};

    public final int styleRes;
    public final ColorStateList textColor;
    public final ColorStateList backgroundColor;

    private CalendarItemStyle(int styleRes, ColorStateList textColor, ColorStateList backgroundColor) {
        this.styleRes = styleRes;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }

    public static Object create(Context context, int styleRes) {
        TypedArray a = context.obtainStyledAttributes(styleRes, ATTRS);
        try {
            return new CalendarItemStyle(styleRes, a.getColorStateList(0), a.getColorStateList(1));
        } finally {
            a.recycle();
        }
    }
}
