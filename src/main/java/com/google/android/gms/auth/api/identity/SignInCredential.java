/*
 * Holds the credential a sign-in produces: the account id, display, given and family names, a
 * profile picture Uri, a password, an ID token, a phone number and a FIDO2 public-key credential.
 * The constructor stores all nine values unchanged and checks none of them, so any field may be
 * null.
 */
package com.google.android.gms.auth.api.identity;

import android.net.Uri;

import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential;

/** Read by ParcelableTypeCreator type 12. */
public final class SignInCredential {
    public final String id;
    public final String displayName;
    public final String givenName;
    public final String familyName;
    /**
     * The profile picture is kept as an android.net.Uri rather than a string.
     */
    public final Uri profilePictureUri;
    public final String password;
    public final String googleIdToken;
    public final String phoneNumber;
    public final PublicKeyCredential publicKeyCredential;

    public SignInCredential(
            String id,
            String displayName,
            String givenName,
            String familyName,
            Uri profilePictureUri,
            String password,
            String googleIdToken,
            String phoneNumber,
            PublicKeyCredential publicKeyCredential) {
        this.id = id;
        this.displayName = displayName;
        this.givenName = givenName;
        this.familyName = familyName;
        this.profilePictureUri = profilePictureUri;
        this.password = password;
        this.googleIdToken = googleIdToken;
        this.phoneNumber = phoneNumber;
        this.publicKeyCredential = publicKeyCredential;
    }
}
