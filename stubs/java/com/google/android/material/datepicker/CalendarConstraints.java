// Stand-in for Material's CalendarConstraints (start, end, validator, opening month and first day of the
// week) and its DateValidator (a parcelable type).
package com.google.android.material.datepicker;

import android.os.Parcelable;

public final class CalendarConstraints {
    public interface DateValidator extends Parcelable {
    }

    public final Month start;
    public final Month end;
    public final DateValidator validator;
    public final Month openAt;
    public final int firstDayOfWeek;

    public CalendarConstraints(Month start, Month end, DateValidator validator, Month openAt, int firstDayOfWeek) {
        this.start = start;
        this.end = end;
        this.validator = validator;
        this.openAt = openAt;
        this.firstDayOfWeek = firstDayOfWeek;
    }
}
