// Stand-in for Material's DateValidatorPointForward (a point-in-time date validator: one long).
package com.google.android.material.datepicker;

public final class DateValidatorPointForward {
    public final long point;

    public DateValidatorPointForward(long point) {
        this.point = point;
    }
}
