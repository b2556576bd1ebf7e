// Stand-in for Play services' AuthorizationResult (the granted tokens and scopes, the signed-in googleSignInAccount and a PendingIntent).
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;

import java.util.ArrayList;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Unlike Play services' AuthorizationResult, which is Parcelable and read through getters such as
 * getAccessToken(), this stub holds public fields only.
 */
public final class AuthorizationResult {
    public final String serverAuthCode;
    public final String accessToken;
    public final String idToken;
    public final ArrayList grantedScopes;
    public final GoogleSignInAccount googleSignInAccount;
    public final PendingIntent pendingIntent;

    public AuthorizationResult(
            String serverAuthCode,
            String accessToken,
            String idToken,
            ArrayList grantedScopes,
            GoogleSignInAccount googleSignInAccount,
            PendingIntent pendingIntent) {
        this.serverAuthCode = serverAuthCode;
        this.accessToken = accessToken;
        this.idToken = idToken;
        this.grantedScopes = grantedScopes;
        this.googleSignInAccount = googleSignInAccount;
        this.pendingIntent = pendingIntent;
    }
}
