// Stand-in for a Play services location parcelable: a last-location request.
package location;

import com.google.android.gms.internal.location.zze;

public final class LastLocationQuery {
    public final long millis;
    public final int mode;
    public final boolean flag;
    public final zze source;

    public LastLocationQuery(long millis, int mode, boolean flag, zze source) {
        this.millis = millis;
        this.mode = mode;
        this.flag = flag;
        this.source = source;
    }
}
