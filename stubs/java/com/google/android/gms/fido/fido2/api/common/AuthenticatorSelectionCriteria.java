// Stand-in for Play services' FIDO2 AuthenticatorSelectionCriteria (the authenticator requirements).
package com.google.android.gms.fido.fido2.api.common;

/** Read by TypedParcelCreator type 21. */
public final class AuthenticatorSelectionCriteria {
    public final String attachment;
    public final Boolean requireResidentKey;
    public final String requireUserVerification;
    public final String residentKeyRequirement;

    /**
     * This stub has no CREATOR and stores the attachment string unchecked.
     */
    public AuthenticatorSelectionCriteria(
            String attachment,
            Boolean requireResidentKey,
            String requireUserVerification,
            String residentKeyRequirement) {
        this.attachment = attachment;
        this.requireResidentKey = requireResidentKey;
        this.requireUserVerification = requireUserVerification;
        this.residentKeyRequirement = residentKeyRequirement;
    }
}
