// Stand-in for the Maps SDK's PatternItem: its type and optional length. Read by VariantParcelCreator
// variant 8 (fields 2 and 3).
package com.google.android.gms.maps.model;

public final class PatternItem {

    public final int type;

    public final Float length;

    public PatternItem(int type, Float length) {
        this.type = type;
        this.length = length;
    }
}
