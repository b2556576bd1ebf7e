// Stand-in for a Play services location parcelable: a switch request.
package location;

import com.google.android.gms.internal.location.zze;

public final class ToggleRequest {
    public final boolean flag;
    public final zze source;

    public ToggleRequest(boolean flag, zze source) {
        this.flag = flag;
        this.source = source;
    }
}
