// Stand-in for a Play services location parcelable: one provider's status.
package location;

import android.os.Parcelable;

import com.google.android.gms.fido.u2f.api.common.ParcelCreator;

public final class ProviderStatus {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(18);

    public final int kind;
    public final int state;
    public final long since;
    public final long until;

    public ProviderStatus(int kind, int state, long since, long until) {
        this.kind = kind;
        this.state = state;
        this.since = since;
        this.until = until;
    }
}
