// Stand-in for Firebase Remote Config's FirebaseRemoteConfig under its short name: a string value
// is the activated one, else the default, else "".
package k8;

import android.content.Context;

import java.util.concurrent.Executor;

import l8.ConfigCache;
import l8.f_2;

public final class b_2 {
    public final Context a;
    public final Executor c = n6.i_2.INSTANCE;
    /** The defaults. */
    public final ConfigCache f = new ConfigCache();
    public final ConfigCache activated = new ConfigCache();
    public final l8.i_2 g;

    public b_2(Context context) {
        this.a = context;
        this.g = new l8.i_2(context, c);
    }

    /** getString. */
    public String a(String key) {
        for (f_2 container : new f_2[] {activated.value(), f.value()}) {
            if (container != null && container.configs.has(key)) {
                return container.configs.optString(key);
            }
        }
        return "";
    }
}
