// Stand-in for Material's Month (a calendar month: year and month).
package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.VariantParcelCreator;

public final class Month implements Parcelable {
    /** The library's own reader: VariantParcelCreator variant 26 reads the year and month. */
    public static final Parcelable.Creator CREATOR = new VariantParcelCreator(26);

    public final int year;
    public final int month;

    private Month(int year, int month) {
        this.year = year;
        this.month = month;
    }

    public static Month create(int year, int month) {
        return new Month(year, month);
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
