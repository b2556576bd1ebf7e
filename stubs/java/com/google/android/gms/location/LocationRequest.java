// Stand-in for Play services' LocationRequest.
package com.google.android.gms.location;

import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.internal.location.zze;
import com.google.android.gms.fido.u2f.api.common.ParcelCreator;

/**
 * Holds each setting as a public field with no checks and is not Parcelable though it has a
 * CREATOR; the Play services class is Parcelable and validates settings through its Builder.
 */
public final class LocationRequest {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(13);

    public final int priority;
    public final long interval;
    public final long fastestInterval;
    public final long maxDelay;
    public final long duration;
    public final long maxAge;
    public final int maxUpdates;
    public final float minDistance;
    public final boolean waitAccurate;
    public final long secondaryInterval;
    public final int granularity;
    public final int throttle;
    public final boolean bypass;
    public final WorkSource workSource;
    public final zze source;

    public LocationRequest(
            int priority,
            long interval,
            long fastestInterval,
            long maxDelay,
            long duration,
            long maxAge,
            int maxUpdates,
            float minDistance,
            boolean waitAccurate,
            long secondaryInterval,
            int granularity,
            int throttle,
            boolean bypass,
            WorkSource workSource,
            zze source) {
        this.priority = priority;
        this.interval = interval;
        this.fastestInterval = fastestInterval;
        this.maxDelay = maxDelay;
        this.duration = duration;
        this.maxAge = maxAge;
        this.maxUpdates = maxUpdates;
        this.minDistance = minDistance;
        this.waitAccurate = waitAccurate;
        this.secondaryInterval = secondaryInterval;
        this.granularity = granularity;
        this.throttle = throttle;
        this.bypass = bypass;
        this.workSource = workSource;
        this.source = source;
    }
}
