package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcelable;

import app.parcel.VariantParcelCreator;

/**
 * Session information the service returns as a bundle. Read by VariantParcelCreator variant 13
 * (field 1).
 */
public final class AppInfo {

    public static final Parcelable.Creator<AppInfo> CREATOR = new VariantParcelCreator(13);

    public final Bundle bundle;

    public AppInfo(Bundle bundle) {
        this.bundle = bundle;
    }
}
