// Stand-in for Play services' BaseGmsClient (a client holding its connected service, its scopes and its
// failure listener) and its callback interfaces.
package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

public abstract class BaseGmsClient {
    public interface BaseConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface BaseOnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public interface ConnectionProgressReportCallbacks {
        void onReportServiceBinding(ConnectionResult result);
    }

    private final IInterface service;
    private final Set<?> scopes;
    private final BaseOnConnectionFailedListener failedListener;
    protected BaseGmsClient(IInterface service, Set<?> scopes, BaseOnConnectionFailedListener failedListener) {
        this.service = service;
        this.scopes = scopes;
        this.failedListener = failedListener;
    }

    public IInterface getService() {
        return service;
    }

    public Set<?> getScopes() {
        return scopes;
    }

    /** The connected service is given at construction, so there is nothing to fetch. */
    public void getRemoteService(Object accountAccessor, Set<?> scopes) {
    }

    /** The client's connection-failed listener, or null. */
    public static BaseOnConnectionFailedListener zzc(BaseGmsClient client) {
        return client.failedListener;
    }
}
