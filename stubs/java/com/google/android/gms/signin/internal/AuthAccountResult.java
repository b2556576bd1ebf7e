// Stand-in for Play services' AuthAccountResult (a version, a connection result code and the resolution Intent).
package com.google.android.gms.signin.internal;

import android.content.Intent;

public final class AuthAccountResult {
    public final int versionCode;
    public final int connectionResultCode;
    public final Intent rawAuthResolutionIntent;

    public AuthAccountResult(int versionCode, int connectionResultCode, Intent rawAuthResolutionIntent) {
        this.versionCode = versionCode;
        this.connectionResultCode = connectionResultCode;
        this.rawAuthResolutionIntent = rawAuthResolutionIntent;
    }
}
