// Stand-in for Play services' sign-in request parcelable (a version and a request payload).
package result;

import com.google.android.gms.common.internal.ResolveAccountRequest;

public final class TypedHolder {
    public final int version;
    public final ResolveAccountRequest payload;

    public TypedHolder(int version, ResolveAccountRequest payload) {
        this.version = version;
        this.payload = payload;
    }
}
