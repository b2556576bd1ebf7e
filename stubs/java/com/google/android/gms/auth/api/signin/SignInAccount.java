// Stand-in for Play services' SignInAccount.
package com.google.android.gms.auth.api.signin;

/**
 * Unlike Play services' SignInAccount, this stub is not Parcelable.
 */
public final class SignInAccount {
    public final String email;
    public final GoogleSignInAccount googleSignInAccount;
    public final String userId;

    public SignInAccount(String email, GoogleSignInAccount googleSignInAccount, String userId) {
        this.email = email;
        this.googleSignInAccount = googleSignInAccount;
        this.userId = userId;
    }
}
