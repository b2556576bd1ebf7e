// Stand-in for Play services' ProxyResponse (version, status codes, recovery action, headers and body).
package com.google.android.gms.auth.api.proxy;

import android.app.PendingIntent;
import android.os.Bundle;

/**
 * Headers stay a raw Bundle here; Play services' ProxyResponse reads them as a map through
 * getHeaders().
 */
public final class ProxyResponse {
    public final int versionCode;
    public final int googlePlayServicesStatusCode;
    public final PendingIntent recoveryAction;
    public final int statusCode;
    public final Bundle headers;
    public final byte[] body;

    public ProxyResponse(
            int versionCode,
            int googlePlayServicesStatusCode,
            PendingIntent recoveryAction,
            int statusCode,
            Bundle headers,
            byte[] body) {
        this.versionCode = versionCode;
        this.googlePlayServicesStatusCode = googlePlayServicesStatusCode;
        this.recoveryAction = recoveryAction;
        this.statusCode = statusCode;
        this.headers = headers;
        this.body = body;
    }
}
