// Stand-in for Play services' SignInAccount.
package com.google.android.gms.auth.api.signin;

public final class SignInAccount {
    public final String field4;
    public final GoogleSignInAccount googleSignInAccount;
    public final String field8;

    public SignInAccount(String field4, GoogleSignInAccount googleSignInAccount, String field8) {
        this.field4 = field4;
        this.googleSignInAccount = googleSignInAccount;
        this.field8 = field8;
    }
}
