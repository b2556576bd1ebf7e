// Stand-in for a Play services API client (a BaseGmsClient).
package remote;

import android.os.IInterface;

import com.google.android.gms.common.internal.BaseGmsClient;

import java.util.Set;

public final class ConnectionClient extends BaseGmsClient {
    public ConnectionClient(IInterface service, Set<?> scopes, BaseGmsClient.BaseOnConnectionFailedListener failedListener) {
        super(service, scopes, failedListener);
    }
}
