// Stand-in for Firebase Remote Config's RemoteConfigComponent.
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseApp;

public final class RemoteConfigComponent {
    private final FirebaseRemoteConfig config;

    public RemoteConfigComponent(FirebaseApp app) {
        config = new FirebaseRemoteConfig(app.getApplicationContext());
    }

    /** The default FirebaseRemoteConfig. */
    public FirebaseRemoteConfig getDefault() {
        return config;
    }
}
