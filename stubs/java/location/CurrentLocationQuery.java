// Stand-in for a Play services location parcelable: a current-location request.
package location;

import android.os.WorkSource;

import com.google.android.gms.internal.location.zze;

public final class CurrentLocationQuery {
    public final long maxAge;
    public final int granularity;
    public final int priority;
    public final long duration;
    public final boolean bypass;
    public final int throttle;
    public final WorkSource workSource;
    public final zze source;

    public CurrentLocationQuery(
            long maxAge,
            int granularity,
            int priority,
            long duration,
            boolean bypass,
            int throttle,
            WorkSource workSource,
            zze source) {
        this.maxAge = maxAge;
        this.granularity = granularity;
        this.priority = priority;
        this.duration = duration;
        this.bypass = bypass;
        this.throttle = throttle;
        this.workSource = workSource;
        this.source = source;
    }
}
