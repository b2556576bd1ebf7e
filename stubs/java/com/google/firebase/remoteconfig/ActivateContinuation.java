// Stand-in for Firebase Remote Config's activate step (fetchAndActivate's continuation): the
// fetched configs become the activated ones when they are new; ends with whether they were.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public final class ActivateContinuation implements SuccessContinuation<Object, Boolean> {
    private final FirebaseRemoteConfig config;

    public ActivateContinuation(FirebaseRemoteConfig config) {
        this.config = config;
    }

    @Override
    public Task<Boolean> then(Object ignored) {
        ConfigContainer fetched = config.fetchHandler.fetchedConfigsCache.value();
        if (fetched == null || fetched == config.activatedConfigsCache.value()) {
            return Tasks.forResult(false);
        }
        config.activatedConfigsCache.put(fetched);
        return Tasks.forResult(true);
    }
}
