// Stand-in for Play services' SignInConfiguration.
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class SignInConfiguration {
    public final String field2;
    public final GoogleSignInOptions googleSignInOptions;

    public SignInConfiguration(String field2, GoogleSignInOptions googleSignInOptions) {
        this.field2 = field2;
        this.googleSignInOptions = googleSignInOptions;
    }
}
