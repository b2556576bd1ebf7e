// Stand-in for Play services' AuthorizationRequest.
package com.google.android.gms.auth.api.identity;

import android.accounts.Account;
import android.os.Bundle;

import java.util.ArrayList;

public final class AuthorizationRequest {
    public final ArrayList requestedScopes;
    public final String serverClientId;
    public final boolean offlineAccess;
    public final boolean idTokenRequested;
    public final Account account;
    public final String hostedDomain;
    public final String sessionId;
    public final boolean forceCodeForRefreshToken;
    public final Bundle resourceParameters;

    /**
     * Accepts a null or empty scope list, which the library rejects; the library uses a builder
     * and getters, not public fields.
     */
    public AuthorizationRequest(
            ArrayList requestedScopes,
            String serverClientId,
            boolean offlineAccess,
            boolean idTokenRequested,
            Account account,
            String hostedDomain,
            String sessionId,
            boolean forceCodeForRefreshToken,
            Bundle resourceParameters) {
        this.requestedScopes = requestedScopes;
        this.serverClientId = serverClientId;
        this.offlineAccess = offlineAccess;
        this.idTokenRequested = idTokenRequested;
        this.account = account;
        this.hostedDomain = hostedDomain;
        this.sessionId = sessionId;
        this.forceCodeForRefreshToken = forceCodeForRefreshToken;
        this.resourceParameters = resourceParameters;
    }
}
