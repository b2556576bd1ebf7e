// Stand-in for Play services' SaveAccountLinkingTokenRequest.
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;

import java.util.ArrayList;

/**
 * Built here through a public constructor and read as fields; Play services' class is built with
 * builder() and read through getters.
 */
public final class SaveAccountLinkingTokenRequest {
    public final PendingIntent tokenRequestIntent;
    public final String tokenType;
    public final String serviceId;
    public final ArrayList scopes;
    public final String sessionId;
    public final int theme;

    public SaveAccountLinkingTokenRequest(
            PendingIntent tokenRequestIntent,
            String tokenType,
            String serviceId,
            ArrayList scopes,
            String sessionId,
            int theme) {
        this.tokenRequestIntent = tokenRequestIntent;
        this.tokenType = tokenType;
        this.serviceId = serviceId;
        this.scopes = scopes;
        this.sessionId = sessionId;
        this.theme = theme;
    }
}
