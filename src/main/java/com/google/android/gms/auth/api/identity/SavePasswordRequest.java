/*
 * Asks for a password to be saved. It holds the SignInPassword with its id and password, plus the
 * session id and the theme number, each stored as given.
 */
package com.google.android.gms.auth.api.identity;

/** Read by ParcelableTypeCreator type 10. */
public final class SavePasswordRequest {
    public final SignInPassword signInPassword;
    public final String sessionId;
    public final int theme;

    public SavePasswordRequest(
            SignInPassword signInPassword,
            String sessionId,
            int theme) {
        this.signInPassword = signInPassword;
        this.sessionId = sessionId;
        this.theme = theme;
    }
}
