/*
 * Pairs a KeyHandle with a challenge and an app id. Here the challenge is a String, whereas
 * RegisterRequest keeps it as bytes.
 */
package com.google.android.gms.fido.u2f.api.common;

import android.os.Parcelable;

/** Read by ParcelCreator type 6. */
public final class RegisteredKey {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(6);

    public final KeyHandle keyHandle;
    public final String challengeValue;
    public final String appId;

    public RegisteredKey(KeyHandle keyHandle, String challengeValue, String appId) {
        this.keyHandle = keyHandle;
        this.challengeValue = challengeValue;
        this.appId = appId;
    }
}
