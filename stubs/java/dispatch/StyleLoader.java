// Stand-in for Material's calendar item style loader: reads an item style's text and background colors.
package dispatch;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public final class StyleLoader {
    /** Sorted, as obtainStyledAttributes needs. */
    private static final int[] ATTRS = {android.R.attr.textColor, android.R.attr.background};

    private StyleLoader() {
    }

    /** One calendar item style: its resource and the colors it sets (null when unset). */
    public static final class ItemStyle {
        public final int styleRes;
        public final ColorStateList textColor;
        public final ColorStateList backgroundColor;

        ItemStyle(int styleRes, ColorStateList textColor, ColorStateList backgroundColor) {
            this.styleRes = styleRes;
            this.textColor = textColor;
            this.backgroundColor = backgroundColor;
        }
    }

    public static Object loadStyle(Context context, int styleRes) {
        TypedArray a = context.obtainStyledAttributes(styleRes, ATTRS);
        try {
            return new ItemStyle(styleRes, a.getColorStateList(0), a.getColorStateList(1));
        } finally {
            a.recycle();
        }
    }
}
