// Stand-in for Material's TimeModel (hour and minute), read from a parcel.
package com.google.android.material.timepicker;

import android.os.Parcel;

public final class TimeModel {
    public final int hour;
    public final int minute;

    public TimeModel(Parcel parcel) {
        this.hour = parcel.readInt();
        this.minute = parcel.readInt();
    }
}
