// Stand-in for Play services' FIDO U2F RegisterRequestParams (a registration request).
package com.google.android.gms.fido.u2f.api.common;

import android.net.Uri;

import java.util.ArrayList;


public final class RegisterRequestParams {
    public final Integer requestId;
    public final Double timeoutSeconds;
    public final Uri appId;
    public final ArrayList<RegisterRequest> registerRequests;
    public final ArrayList<RegisteredKey> registeredKeys;
    public final ChannelIdValue channelIdValue;
    public final String displayHint;

    /**
     * This stub has no CREATOR, and its constructor runs none of the library's argument checks.
     */
    public RegisterRequestParams(
            Integer requestId,
            Double timeoutSeconds,
            Uri appId,
            ArrayList<RegisterRequest> registerRequests,
            ArrayList<RegisteredKey> registeredKeys,
            ChannelIdValue channelIdValue,
            String displayHint) {
        this.requestId = requestId;
        this.timeoutSeconds = timeoutSeconds;
        this.appId = appId;
        this.registerRequests = registerRequests;
        this.registeredKeys = registeredKeys;
        this.channelIdValue = channelIdValue;
        this.displayHint = displayHint;
    }
}
