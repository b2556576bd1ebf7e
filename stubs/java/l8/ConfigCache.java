// Stand-in for Firebase Remote Config's ConfigCacheClient: holds one config container in memory.
package l8;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigCache {
    private volatile f_2 value;

    /** Stores the container (put). */
    public Task<f_2> e(f_2 container) {
        value = container;
        return Tasks.forResult(container);
    }

    /** The stored container, or null (get). */
    public Task<f_2> b() {
        return Tasks.forResult(value);
    }

    public f_2 value() {
        return value;
    }
}
