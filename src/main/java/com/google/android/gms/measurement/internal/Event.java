/*
 * Describes one logged event as a safe parcelable. writeToParcel brackets its four fields between
 * beginObjectHeader and finishObjectHeader, in numbered order. The parameters field nests a
 * BundleHolderTwo, which writes its own object header inside this one.
 */
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.VariantParcelCreator;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * One logged event: its name, parameters, origin and time. Read back by VariantParcelCreator
 * variant 15 (fields 2 to 5).
 */
public final class Event extends AbstractSafeParcelable {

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
        // The start position is kept so that finishObjectHeader can complete the header once every
        // field has been written.
        int start = SafeParcelWriter.beginObjectHeader(20293, dest);
        SafeParcelWriter.writeString(dest, 2, this.name, false);
        // The flags are passed through, so the nested BundleHolderTwo is written with the same
        // flags; false leaves out a null params field.
        SafeParcelWriter.writeParcelable(dest, 3, this.params, flags, false);
        SafeParcelWriter.writeString(dest, 4, this.origin, false);
        // The long is written by hand: writeHeader marks field 5 with a size of 8, which matches
        // the eight bytes that writeLong then adds.
        SafeParcelWriter.writeHeader(dest, 5, 8);
        dest.writeLong(this.timestamp);
        SafeParcelWriter.finishObjectHeader(start, dest);
    }
}
