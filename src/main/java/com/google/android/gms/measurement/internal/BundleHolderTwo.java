/*
 * Wraps an android.os.Bundle as a safe parcelable whose only field is that bundle; Event writes
 * one of these as its parameters. writeToParcel opens an object header, writes the bundle, then
 * closes the header.
 */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.VariantParcelCreator;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * The parameters of an Event. Read back by VariantParcelCreator variant 14 (field 2).
 */
public final class BundleHolderTwo extends AbstractSafeParcelable {

    public static final Parcelable.Creator<BundleHolderTwo> CREATOR = new VariantParcelCreator(14);

    public final Bundle bundle;

    public BundleHolderTwo(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The start position that beginObjectHeader returns must be passed to finishObjectHeader
        // after the fields are written, so that call can complete the header; every field write
        // has to sit between the two calls.
        int start = SafeParcelWriter.beginObjectHeader(20293, dest);
        // The false argument means a null bundle is left out of the parcel instead of being
        // written as an explicit null field.
        SafeParcelWriter.writeBundle(dest, 2, this.bundle, false);
        SafeParcelWriter.finishObjectHeader(start, dest);
    }
}
