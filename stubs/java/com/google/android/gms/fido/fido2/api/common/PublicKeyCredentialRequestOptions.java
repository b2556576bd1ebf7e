// Stand-in for Play services' FIDO2 PublicKeyCredentialRequestOptions (the options of a sign-in request).
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

import java.util.ArrayList;

/** Read by TypedParcelCreator type 1. */
public final class PublicKeyCredentialRequestOptions {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(1);

    public final byte[] challenge;
    public final Double timeoutSeconds;
    public final String rpId;
    public final ArrayList allowList;
    public final Integer requestId;
    public final TokenBinding tokenBinding;
    public final String requireUserVerification;
    public final AuthenticationExtensions authenticationExtensions;
    public final Long longRequestId;

    /**
     * This stub stores every argument as given, while the library constructor rejects a null
     * challenge or relying party id.
     */
    public PublicKeyCredentialRequestOptions(
            byte[] challenge,
            Double timeoutSeconds,
            String rpId,
            ArrayList allowList,
            Integer requestId,
            TokenBinding tokenBinding,
            String requireUserVerification,
            AuthenticationExtensions authenticationExtensions,
            Long longRequestId) {
        this.challenge = challenge;
        this.timeoutSeconds = timeoutSeconds;
        this.rpId = rpId;
        this.allowList = allowList;
        this.requestId = requestId;
        this.tokenBinding = tokenBinding;
        this.requireUserVerification = requireUserVerification;
        this.authenticationExtensions = authenticationExtensions;
        this.longRequestId = longRequestId;
    }
}
