// Stand-in for Material's calendar constraints (start, end, validator, opening month and one int).
package com.google.android.material.datepicker;

public final class c_2 {
    public final o_2 first;
    public final o_2 second;
    public final b_2 constraint;
    public final o_2 third;
    public final int trailing;

    public c_2(o_2 first, o_2 second, b_2 constraint, o_2 third, int trailing) {
        this.first = first;
        this.second = second;
        this.constraint = constraint;
        this.third = third;
        this.trailing = trailing;
    }
}
