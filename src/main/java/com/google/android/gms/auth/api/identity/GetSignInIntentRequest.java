/*
 * Holds the parameters of a sign-in intent request: server client id, hosted-domain filter,
 * session id, nonce, a verified-phone-number flag and a theme. The constructor copies each
 * argument into a final field and checks none of them, so any of the strings may be null.
 */
package com.google.android.gms.auth.api.identity;

/** Read by ParcelableTypeCreator type 3. */
public final class GetSignInIntentRequest {
    public final String serverClientId;
    public final String hostedDomainFilter;
    public final String sessionId;
    public final String nonce;
    public final boolean requestVerifiedPhoneNumber;
    public final int theme;

    public GetSignInIntentRequest(
            String serverClientId,
            String hostedDomainFilter,
            String sessionId,
            String nonce,
            boolean requestVerifiedPhoneNumber,
            int theme) {
        this.serverClientId = serverClientId;
        this.hostedDomainFilter = hostedDomainFilter;
        this.sessionId = sessionId;
        this.nonce = nonce;
        this.requestVerifiedPhoneNumber = requestVerifiedPhoneNumber;
        this.theme = theme;
    }
}
