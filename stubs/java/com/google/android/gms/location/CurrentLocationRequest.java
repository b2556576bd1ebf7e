// Stand-in for Play services' CurrentLocationRequest (a current-location request).
package com.google.android.gms.location;

import android.os.WorkSource;

import com.google.android.gms.internal.location.zze;

/**
 * Not Parcelable here, unlike the Play services class.
 */
public final class CurrentLocationRequest {
    public final long maxUpdateAgeMillis;
    public final int granularity;
    public final int priority;
    public final long durationMillis;
    public final boolean bypass;
    public final int throttleBehavior;
    public final WorkSource workSource;
    public final zze impersonation;

    public CurrentLocationRequest(
            long maxUpdateAgeMillis,
            int granularity,
            int priority,
            long durationMillis,
            boolean bypass,
            int throttleBehavior,
            WorkSource workSource,
            zze impersonation) {
        this.maxUpdateAgeMillis = maxUpdateAgeMillis;
        this.granularity = granularity;
        this.priority = priority;
        this.durationMillis = durationMillis;
        this.bypass = bypass;
        this.throttleBehavior = throttleBehavior;
        this.workSource = workSource;
        this.impersonation = impersonation;
    }
}
