/*
 * Carries one user property and writes it as a safe parcel. writeToParcel puts the version code,
 * name and timestamp first, then whichever value fields are set, as numbered fields 1 to 8, which
 * the variant-18 creator reads back. Every field is final, so a holder cannot change once it is
 * built.
 */
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.VariantParcelCreator;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * A user property: name, time set, and one value (long, float, string or double; the others are
 * null). Read back by VariantParcelCreator variant 18 (fields 1 to 8).
 */
public final class FieldHolder extends AbstractSafeParcelable {

    public static final Parcelable.Creator<FieldHolder> CREATOR = new VariantParcelCreator(18);

    public final int versionCode;

    public final String name;

    public final long timestamp;

    public final Long longValue;

    public final Float floatValue;

    public final String stringValue;

    public final String origin;

    public final Double doubleValue;

    /**
     * The parameter order follows the field numbers written below, 1 to 8.
     */
    public FieldHolder(int versionCode, String name, long timestamp, Long longValue, Float floatValue,
                       String stringValue, String origin, Double doubleValue) {
        this.versionCode = versionCode;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        this.floatValue = floatValue;
        this.stringValue = stringValue;
        this.origin = origin;
        this.doubleValue = doubleValue;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginObjectHeader returns the start position, and finishObjectHeader needs it to fill in
        // the object's total length once every field has been written.
        int start = SafeParcelWriter.beginObjectHeader(20293, dest);
        // Each header carries the field number and the size of its payload: 4 bytes for the int
        // and the float, 8 for the long and double values.
        SafeParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(this.versionCode);
        // Passing false leaves a null string out of the parcel, just as the boxed values are left
        // out.
        SafeParcelWriter.writeString(dest, 2, this.name, false);
        SafeParcelWriter.writeHeader(dest, 3, 8);
        dest.writeLong(this.timestamp);
        // The boxed values are written only when set, so the reader sees them absent as null.
        if (this.longValue != null) {
            SafeParcelWriter.writeHeader(dest, 4, 8);
            dest.writeLong(this.longValue);
        }
        if (this.floatValue != null) {
            SafeParcelWriter.writeHeader(dest, 5, 4);
            dest.writeFloat(this.floatValue);
        }
        SafeParcelWriter.writeString(dest, 6, this.stringValue, false);
        SafeParcelWriter.writeString(dest, 7, this.origin, false);
        if (this.doubleValue != null) {
            SafeParcelWriter.writeHeader(dest, 8, 8);
            dest.writeDouble(this.doubleValue);
        }
        SafeParcelWriter.finishObjectHeader(start, dest);
    }
}
