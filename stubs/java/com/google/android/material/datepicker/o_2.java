// Stand-in for Material's calendar month (year and month), under the repackaged name the code uses.
package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.VariantParcelCreator;

public final class o_2 implements Parcelable {
    /** The library's own reader: VariantParcelCreator variant 26 reads the year and month. */
    public static final Parcelable.Creator CREATOR = new VariantParcelCreator(26);

    public final int year;
    public final int month;

    private o_2(int year, int month) {
        this.year = year;
        this.month = month;
    }

    public static o_2 a(int year, int month) {
        return new o_2(year, month);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.year);
        dest.writeInt(this.month);
    }
}
