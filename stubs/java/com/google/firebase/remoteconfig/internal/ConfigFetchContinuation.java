// Stand-in for Firebase Remote Config's fetch step (the continuation of ConfigFetchHandler.fetch).
// There is no server to ask, so the fetch ends with what the fetched cache already holds.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;

public final class ConfigFetchContinuation implements Continuation<ConfigContainer, Task<ConfigContainer>> {
    /** With no server, the interval and headers have nothing to govern. */
    public ConfigFetchContinuation(ConfigFetchHandler handler, long minimumFetchIntervalSeconds,
            HashMap<String, String> headers) {
    }

    @Override
    public Task<ConfigContainer> then(Task<ConfigContainer> fetched) {
        return Tasks.forResult(fetched.getResult());
    }
}
