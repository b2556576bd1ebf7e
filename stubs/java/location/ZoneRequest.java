// Stand-in for a Play services location parcelable: a zone request.
package location;

import java.util.ArrayList;

import com.google.android.gms.internal.location.zzek;

public final class ZoneRequest {
    public final String tag;
    public final int mode;
    public final ArrayList<zzek> items;

    public ZoneRequest(String tag, int mode, ArrayList<zzek> items) {
        this.tag = tag;
        this.mode = mode;
        this.items = items;
    }
}
