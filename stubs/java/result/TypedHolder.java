// Stand-in for Play services' sign-in request parcelable (a version and a request payload).
package result;

import com.google.android.gms.common.internal.h0_2;

public final class TypedHolder {
    public final int version;
    public final h0_2 payload;

    public TypedHolder(int version, h0_2 payload) {
        this.version = version;
        this.payload = payload;
    }
}
