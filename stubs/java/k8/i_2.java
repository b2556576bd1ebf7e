// Stand-in for Firebase Remote Config's RemoteConfigComponent under its short name.
package k8;

import c6.h_2;

public final class i_2 {
    private final b_2 config;

    public i_2(h_2 app) {
        config = new b_2(app.context);
    }

    /** The default FirebaseRemoteConfig. */
    public b_2 a() {
        return config;
    }
}
