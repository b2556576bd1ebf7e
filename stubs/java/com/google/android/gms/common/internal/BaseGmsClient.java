// Stand-in for Play services' BaseGmsClient: a client holding its connected service, its scopes and its
// failure listener; a service request records the scopes it was made for.
package com.google.android.gms.common.internal;

import android.os.IInterface;

import java.util.Set;

public abstract class BaseGmsClient {
    private final IInterface service;
    private final Set<?> scopes;
    private final c_2 failedListener;
    /** The scopes of the last getRemoteService request, null before one is made. */
    public Set<?> requestedScopes;

    protected BaseGmsClient(IInterface service, Set<?> scopes, c_2 failedListener) {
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

    public void getRemoteService(Object accountAccessor, Set<?> scopes) {
        this.requestedScopes = scopes;
    }

    /** The client's connection-failed listener, or null. */
    public static c_2 zzc(BaseGmsClient client) {
        return client.failedListener;
    }
}
