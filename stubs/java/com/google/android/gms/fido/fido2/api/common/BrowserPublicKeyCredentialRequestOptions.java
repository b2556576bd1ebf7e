// Stand-in for Play services' FIDO2 BrowserPublicKeyCredentialRequestOptions (a sign-in request from a browser).
package com.google.android.gms.fido.fido2.api.common;

import android.net.Uri;

/** Read by TypedParcelCreator type 23. */
public final class BrowserPublicKeyCredentialRequestOptions {
    public final PublicKeyCredentialRequestOptions publicKeyCredentialRequestOptions;
    public final Uri origin;
    public final byte[] clientDataHash;

    public BrowserPublicKeyCredentialRequestOptions(
            PublicKeyCredentialRequestOptions publicKeyCredentialRequestOptions,
            Uri origin,
            byte[] clientDataHash) {
        this.publicKeyCredentialRequestOptions = publicKeyCredentialRequestOptions;
        this.origin = origin;
        this.clientDataHash = clientDataHash;
    }
}
