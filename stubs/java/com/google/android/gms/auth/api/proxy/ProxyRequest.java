// Stand-in for Play services' ProxyRequest (version, URL, method, timeout, body and headers).
package com.google.android.gms.auth.api.proxy;

import android.os.Bundle;

/**
 * Play services' ProxyRequest also offers a Builder and getHeaderMap(); this stub keeps only the
 * raw fields.
 */
public final class ProxyRequest {
    public final int versionCode;
    public final String url;
    public final int httpMethod;
    public final long timeoutMillis;
    public final byte[] body;
    public final Bundle headerBundle;

    public ProxyRequest(
            int versionCode,
            String url,
            int httpMethod,
            long timeoutMillis,
            byte[] body,
            Bundle headerBundle) {
        this.versionCode = versionCode;
        this.url = url;
        this.httpMethod = httpMethod;
        this.timeoutMillis = timeoutMillis;
        this.body = body;
        this.headerBundle = headerBundle;
    }
}
