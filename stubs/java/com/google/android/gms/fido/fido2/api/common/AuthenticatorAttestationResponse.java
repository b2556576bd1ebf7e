// Stand-in for Play services' FIDO2 AuthenticatorAttestationResponse (the response to a registration request).
package com.google.android.gms.fido.fido2.api.common;

/** Read by TypedParcelCreator type 19. */
public final class AuthenticatorAttestationResponse {
    public final byte[] keyHandle;
    public final byte[] clientDataJSON;
    public final byte[] attestationObject;
    public final String[] transports;

    public AuthenticatorAttestationResponse(
            byte[] keyHandle,
            byte[] clientDataJSON,
            byte[] attestationObject,
            String[] transports) {
        this.keyHandle = keyHandle;
        this.clientDataJSON = clientDataJSON;
        this.attestationObject = attestationObject;
        this.transports = transports;
    }
}
