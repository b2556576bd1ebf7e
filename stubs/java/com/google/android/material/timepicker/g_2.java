// Stand-in for Material's time model (hour and minute), read from a parcel.
package com.google.android.material.timepicker;

import android.os.Parcel;

public final class g_2 {
    public final int hour;
    public final int minute;

    public g_2(Parcel parcel) {
        this.hour = parcel.readInt();
        this.minute = parcel.readInt();
    }
}
