package com.google.android.gms.measurement.internal;

import android.os.Parcelable;

import app.parcel.VariantParcelCreator;

/**
 * A stored event as the service returns it: name, time and count. Read by VariantParcelCreator
 * variant 16 (fields 1 to 3).
 */
public final class EventRecord {

    public static final Parcelable.Creator<EventRecord> CREATOR = new VariantParcelCreator(16);

    public final String name;

    public final long timestamp;

    public final int count;

    public EventRecord(String name, long timestamp, int count) {
        this.name = name;
        this.timestamp = timestamp;
        this.count = count;
    }
}
