// Stand-in for Play services' GoogleSignInAccount.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.android.gms.auth.api.identity.ParcelableTypeCreator;

/**
 * Play services' GoogleSignInAccount is itself Parcelable and read through getters such as
 * getEmail() and getIdToken(); this stub does not implement Parcelable and holds public fields
 * only.
 */
public final class GoogleSignInAccount {
    public static final Parcelable.Creator CREATOR = new ParcelableTypeCreator(18);

    public final int versionCode;
    public final String id;
    public final String idToken;
    public final String email;
    public final String displayName;
    public final Uri photoUrl;
    public final String serverAuthCode;
    public final long expirationTimeSecs;
    public final String obfuscatedIdentifier;
    public final ArrayList grantedScopes;
    public final String givenName;
    public final String familyName;

    public GoogleSignInAccount(
            int versionCode,
            String id,
            String idToken,
            String email,
            String displayName,
            Uri photoUrl,
            String serverAuthCode,
            long expirationTimeSecs,
            String obfuscatedIdentifier,
            ArrayList grantedScopes,
            String givenName,
            String familyName) {
        this.versionCode = versionCode;
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.serverAuthCode = serverAuthCode;
        this.expirationTimeSecs = expirationTimeSecs;
        this.obfuscatedIdentifier = obfuscatedIdentifier;
        this.grantedScopes = grantedScopes;
        this.givenName = givenName;
        this.familyName = familyName;
    }
}
