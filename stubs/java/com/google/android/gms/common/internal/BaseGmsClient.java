// Stand-in for Play services' BaseGmsClient: a client holding its connected service, its scopes and its
// failure listener.
package com.google.android.gms.common.internal;

import android.os.IInterface;

import java.util.Set;

public abstract class BaseGmsClient {
    private final IInterface service;
    private final Set<?> scopes;
    private final c_2 failedListener;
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

    /** The connected service is given at construction, so there is nothing to fetch. */
    public void getRemoteService(Object accountAccessor, Set<?> scopes) {
    }

    /** The client's connection-failed listener, or null. */
    public static c_2 zzc(BaseGmsClient client) {
        return client.failedListener;
    }
}
