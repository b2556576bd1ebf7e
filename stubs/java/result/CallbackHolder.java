// Stand-in for Play services' sign-in response parcelable (a version, an error detail and a response).
package result;

import com.google.android.gms.common.internal.i0_2;

import status.ErrorDetail;

public final class CallbackHolder {
    public final int version;
    public final ErrorDetail error;
    public final i0_2 response;

    public CallbackHolder(int version, ErrorDetail error, i0_2 response) {
        this.version = version;
        this.error = error;
        this.response = response;
    }
}
