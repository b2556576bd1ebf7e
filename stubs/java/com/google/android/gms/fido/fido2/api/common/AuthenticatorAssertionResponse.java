// Stand-in for Play services' FIDO2 AuthenticatorAssertionResponse (the response to a sign request).
package com.google.android.gms.fido.fido2.api.common;

/** Read by TypedParcelCreator type 18. */
public final class AuthenticatorAssertionResponse {
    public final byte[] keyHandle;
    public final byte[] clientDataJSON;
    public final byte[] authenticatorData;
    public final byte[] signature;
    public final byte[] userHandle;

    public AuthenticatorAssertionResponse(
            byte[] keyHandle,
            byte[] clientDataJSON,
            byte[] authenticatorData,
            byte[] signature,
            byte[] userHandle) {
        this.keyHandle = keyHandle;
        this.clientDataJSON = clientDataJSON;
        this.authenticatorData = authenticatorData;
        this.signature = signature;
        this.userHandle = userHandle;
    }
}
