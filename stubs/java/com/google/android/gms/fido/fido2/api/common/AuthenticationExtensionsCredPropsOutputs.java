// Stand-in for Play services' FIDO2 AuthenticationExtensionsCredPropsOutputs (the credential properties output).
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

/** Read by TypedParcelCreator type 15. */
public final class AuthenticationExtensionsCredPropsOutputs {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(15);

    public final boolean discoverableCredential;

    public AuthenticationExtensionsCredPropsOutputs(boolean discoverableCredential) {
        this.discoverableCredential = discoverableCredential;
    }
}
