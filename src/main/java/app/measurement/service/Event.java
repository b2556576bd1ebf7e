package app.measurement.service;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.VariantParcelCreator;
import m4.ParcelUtils;
import w3.ParcelableBase;

/**
 * One logged event: its name, parameters, origin and time. Read back by VariantParcelCreator
 * variant 15 (fields 2 to 5).
 */
public final class Event extends ParcelableBase {

    public static final Parcelable.Creator<Event> CREATOR = new VariantParcelCreator(15);

    public final String name;

    public final BundleHolderTwo params;

    public final String origin;

    public final long timestamp;

    public Event(String name, BundleHolderTwo params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelUtils.beginObjectHeader(20293, dest);
        ParcelUtils.writeString(dest, 2, this.name, false);
        ParcelUtils.writeParcelable(dest, 3, this.params, flags, false);
        ParcelUtils.writeString(dest, 4, this.origin, false);
        ParcelUtils.writeFieldHeader(dest, 5, 8);
        dest.writeLong(this.timestamp);
        ParcelUtils.finishObjectHeader(start, dest);
    }
}
