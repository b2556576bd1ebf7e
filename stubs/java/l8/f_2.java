// Stand-in for Firebase Remote Config's ConfigContainer under its short name: a set of key/value
// pairs.
package l8;

import org.json.JSONObject;

public final class f_2 {
    public final JSONObject configs;

    f_2(JSONObject configs) {
        this.configs = configs;
    }

    /** A new builder. */
    public static e_2 c() {
        return new e_2();
    }
}
