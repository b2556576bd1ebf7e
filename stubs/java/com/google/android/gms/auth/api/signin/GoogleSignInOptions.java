// Stand-in for Play services' GoogleSignInOptions.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.auth.api.identity.ParcelableTypeCreator;

/**
 * Play services' GoogleSignInOptions is Parcelable and built through its Builder or
 * DEFAULT_SIGN_IN; this stub does not implement Parcelable and takes every field in its
 * constructor.
 */
public final class GoogleSignInOptions {
    public static final Parcelable.Creator CREATOR = new ParcelableTypeCreator(19);

    public final int versionCode;
    public final ArrayList scopes;
    public final Account account;
    public final boolean idTokenRequested;
    public final boolean serverAuthCodeRequested;
    public final boolean forceCodeForRefreshToken;
    public final String serverClientId;
    public final String hostedDomain;
    public final HashMap<Integer, GoogleSignInOptionsExtensionParcelable> extensions;
    public final String logSessionId;

    public GoogleSignInOptions(
            int versionCode,
            ArrayList scopes,
            Account account,
            boolean idTokenRequested,
            boolean serverAuthCodeRequested,
            boolean forceCodeForRefreshToken,
            String serverClientId,
            String hostedDomain,
            HashMap<Integer, GoogleSignInOptionsExtensionParcelable> extensions,
            String logSessionId) {
        this.versionCode = versionCode;
        this.scopes = scopes;
        this.account = account;
        this.idTokenRequested = idTokenRequested;
        this.serverAuthCodeRequested = serverAuthCodeRequested;
        this.forceCodeForRefreshToken = forceCodeForRefreshToken;
        this.serverClientId = serverClientId;
        this.hostedDomain = hostedDomain;
        this.extensions = extensions;
        this.logSessionId = logSessionId;
    }

    /** The extensions by their type (field 2); none when the list is null. */
    public static HashMap<Integer, GoogleSignInOptionsExtensionParcelable> extensionsByType(ArrayList<GoogleSignInOptionsExtensionParcelable> holders) {
        HashMap<Integer, GoogleSignInOptionsExtensionParcelable> byType = new HashMap<>();
        if (holders != null) {
            for (GoogleSignInOptionsExtensionParcelable holder : holders) {
                byType.put(holder.type, holder);
            }
        }
        return byType;
    }
}
