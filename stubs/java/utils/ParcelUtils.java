// Stand-in for Material's resource helper that reads a color state list from a styled attribute.
package utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public final class ParcelUtils {
    private ParcelUtils() {
    }

    /** The attribute's color or color state list, null when it is unset. */
    public static ColorStateList getColorStateList(Context context, TypedArray a, int index) {
        return a.getColorStateList(index);
    }
}
