// Stand-in for Play services' FIDO2 BrowserPublicKeyCredentialCreationOptions (a registration request from a browser).
package com.google.android.gms.fido.fido2.api.common;

import android.net.Uri;

/** Read by TypedParcelCreator type 22. */
public final class BrowserPublicKeyCredentialCreationOptions {
    public final PublicKeyCredentialCreationOptions publicKeyCredentialCreationOptions;
    public final Uri origin;
    public final byte[] clientDataHash;

    public BrowserPublicKeyCredentialCreationOptions(
            PublicKeyCredentialCreationOptions publicKeyCredentialCreationOptions,
            Uri origin,
            byte[] clientDataHash) {
        this.publicKeyCredentialCreationOptions = publicKeyCredentialCreationOptions;
        this.origin = origin;
        this.clientDataHash = clientDataHash;
    }
}
