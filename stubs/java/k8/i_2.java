// Stand-in for Firebase Remote Config's RemoteConfigComponent under its short name.
package k8;

import com.google.firebase.FirebaseApp;

public final class i_2 {
    private final b_2 config;

    public i_2(FirebaseApp app) {
        config = new b_2(app.getApplicationContext());
    }

    /** The default FirebaseRemoteConfig. */
    public b_2 a() {
        return config;
    }
}
