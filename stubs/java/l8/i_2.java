// Stand-in for Firebase Remote Config's ConfigFetchHandler under its short name. There is no
// server: a fetch finds nothing newer than the fetched cache already holds.
package l8;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class i_2 {
    /** Default minimum fetch interval in seconds (12 hours). */
    public static long i = 43200L;
    public final Executor c;
    public final ConfigMetadata g;
    /** Custom fetch headers. */
    public final Map<String, String> h = new HashMap<>();
    /** The fetched configs. */
    public final ConfigCache e_3 = new ConfigCache();

    public i_2(Context context, Executor executor) {
        this.c = executor;
        this.g = new ConfigMetadata(context);
    }
}
