/*
 * Holds the options of a sign-in request: one options object for each kind of credential
 * (password, ID token, passkeys, passkey JSON), plus the session id, an auto-select flag, an
 * immediate-availability flag and a theme number. Each nested options class has its own CREATOR
 * built by ParcelableTypeCreator with its own type number. Every field is final and set only by a
 * constructor that stores its arguments unchanged.
 */
package com.google.android.gms.auth.api.identity;

import android.os.Parcelable;

import java.util.ArrayList;

/** Read by ParcelableTypeCreator type 0. */
public final class BeginSignInRequest {
    /**
     * Any of the four options objects may be passed as null; the constructor stores it without a
     * check.
     */
    public final PasswordRequestOptions passwordRequestOptions;
    public final GoogleIdTokenRequestOptions googleIdTokenRequestOptions;
    public final String sessionId;
    public final boolean autoSelectEnabled;
    /**
     * The theme is a plain int, and no range is checked for it here.
     */
    public final int theme;
    public final PasskeysRequestOptions passkeysRequestOptions;
    public final PasskeyJsonRequestOptions passkeyJsonRequestOptions;
    public final boolean preferImmediatelyAvailableCredentials;

    public BeginSignInRequest(
            PasswordRequestOptions passwordRequestOptions,
            GoogleIdTokenRequestOptions googleIdTokenRequestOptions,
            String sessionId,
            boolean autoSelectEnabled,
            int theme,
            PasskeysRequestOptions passkeysRequestOptions,
            PasskeyJsonRequestOptions passkeyJsonRequestOptions,
            boolean preferImmediatelyAvailableCredentials) {
        this.passwordRequestOptions = passwordRequestOptions;
        this.googleIdTokenRequestOptions = googleIdTokenRequestOptions;
        this.sessionId = sessionId;
        this.autoSelectEnabled = autoSelectEnabled;
        this.theme = theme;
        this.passkeysRequestOptions = passkeysRequestOptions;
        this.passkeyJsonRequestOptions = passkeyJsonRequestOptions;
        this.preferImmediatelyAvailableCredentials = preferImmediatelyAvailableCredentials;
    }

    /** Read by ParcelableTypeCreator type 7. */
    public static final class PasswordRequestOptions {
        /**
         * Each class in this package passes a different number to ParcelableTypeCreator, so
         * reusing a number here would clash with another class.
         */
        public static final Parcelable.Creator CREATOR = new ParcelableTypeCreator(7);

        public final boolean supported;

        public PasswordRequestOptions(boolean supported) {
            this.supported = supported;
        }
    }

    /** Read by ParcelableTypeCreator type 4. */
    public static final class GoogleIdTokenRequestOptions {
        public static final Parcelable.Creator CREATOR = new ParcelableTypeCreator(4);

        public final boolean supported;
        public final String serverClientId;
        public final String nonce;
        public final boolean filterByAuthorizedAccounts;
        public final String linkedServiceId;
        /**
         * No element type is declared for this ArrayList, so callers must agree on what the scopes
         * list holds.
         */
        public final ArrayList idTokenDepositionScopes;
        public final boolean requestVerifiedPhoneNumber;

        public GoogleIdTokenRequestOptions(
                boolean supported,
                String serverClientId,
                String nonce,
                boolean filterByAuthorizedAccounts,
                String linkedServiceId,
                ArrayList idTokenDepositionScopes,
                boolean requestVerifiedPhoneNumber) {
            this.supported = supported;
            this.serverClientId = serverClientId;
            this.nonce = nonce;
            this.filterByAuthorizedAccounts = filterByAuthorizedAccounts;
            this.linkedServiceId = linkedServiceId;
            this.idTokenDepositionScopes = idTokenDepositionScopes;
            this.requestVerifiedPhoneNumber = requestVerifiedPhoneNumber;
        }
    }

    /** Read by ParcelableTypeCreator type 6. */
    public static final class PasskeysRequestOptions {
        public static final Parcelable.Creator CREATOR = new ParcelableTypeCreator(6);

        public final boolean supported;
        /**
         * The challenge array is stored by reference, so later changes the caller makes to it show
         * through this field.
         */
        public final byte[] challenge;
        public final String rpId;

        public PasskeysRequestOptions(
                boolean supported,
                byte[] challenge,
                String rpId) {
            this.supported = supported;
            this.challenge = challenge;
            this.rpId = rpId;
        }
    }

    /** Read by ParcelableTypeCreator type 5. */
    public static final class PasskeyJsonRequestOptions {
        public static final Parcelable.Creator CREATOR = new ParcelableTypeCreator(5);

        public final String requestJson;
        public final boolean supported;

        /**
         * Unlike the other options classes, this constructor takes the JSON string before the
         * supported flag, so arguments must follow that order.
         */
        public PasskeyJsonRequestOptions(String requestJson, boolean supported) {
            this.requestJson = requestJson;
            this.supported = supported;
        }
    }
}
