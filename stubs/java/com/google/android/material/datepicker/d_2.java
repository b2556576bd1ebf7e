// Stand-in for Material's point-in-time date validator (one long).
package com.google.android.material.datepicker;

public final class d_2 {
    public final long point;

    public d_2(long point) {
        this.point = point;
    }
}
