// Stand-in for Play services' SignInResponse (a version, a connection result and the account-resolution response).
package com.google.android.gms.signin.internal;

import com.google.android.gms.common.internal.ResolveAccountResponse;

import com.google.android.gms.common.ConnectionResult;

public final class SignInResponse {
    public final int versionCode;
    public final ConnectionResult connectionResult;
    public final ResolveAccountResponse resolveAccountResponse;

    public SignInResponse(int versionCode, ConnectionResult connectionResult, ResolveAccountResponse resolveAccountResponse) {
        this.versionCode = versionCode;
        this.connectionResult = connectionResult;
        this.resolveAccountResponse = resolveAccountResponse;
    }
}
