// Stand-in for Material's generated R class: the calendar attributes, pinned to these ids by
// src/main/res/values/material_calendar.xml (the app's resources define them, as a library's do).
package com.google.android.material;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int dayInvalidStyle = 0x7f010100;
        public static final int daySelectedStyle = 0x7f010101;
        public static final int dayStyle = 0x7f010102;
        public static final int dayTodayStyle = 0x7f010103;
        public static final int materialCalendarStyle = 0x7f010104;
        public static final int rangeFillColor = 0x7f010105;
        public static final int yearSelectedStyle = 0x7f010106;
        public static final int yearStyle = 0x7f010107;
        public static final int yearTodayStyle = 0x7f010108;
    }

    public static final class styleable {
        public static final int[] MaterialCalendar = {attr.dayInvalidStyle, attr.daySelectedStyle, attr.dayStyle,
                attr.dayTodayStyle, attr.rangeFillColor, attr.yearSelectedStyle, attr.yearStyle, attr.yearTodayStyle};
        public static final int MaterialCalendar_dayInvalidStyle = 0;
        public static final int MaterialCalendar_daySelectedStyle = 1;
        public static final int MaterialCalendar_dayStyle = 2;
        public static final int MaterialCalendar_dayTodayStyle = 3;
        public static final int MaterialCalendar_rangeFillColor = 4;
        public static final int MaterialCalendar_yearSelectedStyle = 5;
        public static final int MaterialCalendar_yearStyle = 6;
        public static final int MaterialCalendar_yearTodayStyle = 7;
    }
}
