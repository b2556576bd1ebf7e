// Stand-in for Play services' FIDO U2F SignRequestParams (a sign request).
package com.google.android.gms.fido.u2f.api.common;

import android.net.Uri;

import java.util.ArrayList;


public final class SignRequestParams {
    public final Integer requestId;
    public final Double timeoutSeconds;
    public final Uri appId;
    public final byte[] defaultSignChallenge;
    public final ArrayList<RegisteredKey> registeredKeys;
    public final ChannelIdValue channelIdValue;
    public final String displayHint;

    /**
     * This stub has no CREATOR, and its constructor skips the library's argument checks.
     */
    public SignRequestParams(
            Integer requestId,
            Double timeoutSeconds,
            Uri appId,
            byte[] defaultSignChallenge,
            ArrayList<RegisteredKey> registeredKeys,
            ChannelIdValue channelIdValue,
            String displayHint) {
        this.requestId = requestId;
        this.timeoutSeconds = timeoutSeconds;
        this.appId = appId;
        this.defaultSignChallenge = defaultSignChallenge;
        this.registeredKeys = registeredKeys;
        this.channelIdValue = channelIdValue;
        this.displayHint = displayHint;
    }
}
