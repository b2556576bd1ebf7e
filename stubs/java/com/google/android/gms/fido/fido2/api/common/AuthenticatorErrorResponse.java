// Stand-in for Play services' FIDO2 AuthenticatorErrorResponse (an error from the authenticator).
package com.google.android.gms.fido.fido2.api.common;

/** Read by TypedParcelCreator type 20. */
public final class AuthenticatorErrorResponse {
    public final int errorCode;
    public final String errorMessage;
    public final int internalErrorCode;

    public AuthenticatorErrorResponse(int errorCode, String errorMessage, int internalErrorCode) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.internalErrorCode = internalErrorCode;
    }
}
