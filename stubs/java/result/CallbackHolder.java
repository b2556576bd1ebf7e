// Stand-in for Play services' sign-in response parcelable (a version, an error detail and a response).
package result;

import com.google.android.gms.common.internal.ResolveAccountResponse;

import com.google.android.gms.common.ConnectionResult;

public final class CallbackHolder {
    public final int version;
    public final ConnectionResult error;
    public final ResolveAccountResponse response;

    public CallbackHolder(int version, ConnectionResult error, ResolveAccountResponse response) {
        this.version = version;
        this.error = error;
        this.response = response;
    }
}
