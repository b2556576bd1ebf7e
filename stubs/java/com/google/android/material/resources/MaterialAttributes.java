// Stand-in for Material Components' MaterialAttributes: the theme's value of an attribute.
package com.google.android.material.resources;

import android.content.Context;
import android.util.TypedValue;

public final class MaterialAttributes {
    private MaterialAttributes() {
    }

    /**
     * The theme's value of attr, or an IllegalArgumentException naming the component that needs it.
     */
    public static TypedValue resolveTypedValueOrThrow(Context context, int attr, String component) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException(component + " requires a value for the "
                    + context.getResources().getResourceName(attr) + " attribute to be set in your app theme.");
        }
        return value;
    }
}
