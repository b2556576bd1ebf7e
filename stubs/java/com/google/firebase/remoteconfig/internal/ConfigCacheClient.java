// Stand-in for Firebase Remote Config's ConfigCacheClient: holds one config container in memory.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigCacheClient {
    private volatile ConfigContainer value;

    /** Stores the container. */
    public Task<ConfigContainer> put(ConfigContainer container) {
        value = container;
        return Tasks.forResult(container);
    }

    /** The stored container, or null. */
    public Task<ConfigContainer> get() {
        return Tasks.forResult(value);
    }

    public ConfigContainer value() {
        return value;
    }
}
