// Stand-in for Play services' SignInConfiguration.
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * Play services' SignInConfiguration is Parcelable; this stub only holds two values.
 */
public final class SignInConfiguration {
    public final String consumerPkgName;
    public final GoogleSignInOptions googleSignInOptions;

    public SignInConfiguration(String consumerPkgName, GoogleSignInOptions googleSignInOptions) {
        this.consumerPkgName = consumerPkgName;
        this.googleSignInOptions = googleSignInOptions;
    }
}
