// Stand-in for Material's MaterialResources (reads a color state list from a styled attribute).
package com.google.android.material.resources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public final class MaterialResources {
    private MaterialResources() {
    }

    /** The attribute's color or color state list, null when it is unset. */
    public static ColorStateList getColorStateList(Context context, TypedArray a, int index) {
        return a.getColorStateList(index);
    }
}
