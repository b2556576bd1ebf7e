// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (fetch timeout, minimum fetch
// interval), whose fields the code writes directly.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {
    /** Fetch timeout in seconds. */
    public long fetchTimeoutInSeconds;
    /** Minimum fetch interval in seconds. */
    public long minimumFetchInterval;
}
