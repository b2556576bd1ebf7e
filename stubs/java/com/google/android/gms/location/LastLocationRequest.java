// Stand-in for Play services' LastLocationRequest (a last-location request).
package com.google.android.gms.location;

import com.google.android.gms.internal.location.zze;

/**
 * Not Parcelable here, unlike Play services.
 */
public final class LastLocationRequest {
    public final long maxUpdateAgeMillis;
    public final int granularity;
    public final boolean bypass;
    public final zze impersonation;

    public LastLocationRequest(long maxUpdateAgeMillis, int granularity, boolean bypass, zze impersonation) {
        this.maxUpdateAgeMillis = maxUpdateAgeMillis;
        this.granularity = granularity;
        this.bypass = bypass;
        this.impersonation = impersonation;
    }
}
