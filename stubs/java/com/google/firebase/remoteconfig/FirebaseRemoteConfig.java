// Stand-in for Firebase Remote Config's FirebaseRemoteConfig: a string value is the activated one,
// else the default, else "".
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.firebase.concurrent.DirectExecutor;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.concurrent.Executor;

public final class FirebaseRemoteConfig {
    public final Context context;
    /**
     * Steps run at once on the calling thread here, unlike the real class, which hands work to
     * background executors.
     */
    public final Executor executor = DirectExecutor.INSTANCE;
    public final ConfigCacheClient defaultConfigsCache = new ConfigCacheClient();
    public final ConfigCacheClient activatedConfigsCache = new ConfigCacheClient();
    public final ConfigFetchHandler fetchHandler;

    public FirebaseRemoteConfig(Context context) {
        this.context = context;
        this.fetchHandler = new ConfigFetchHandler(context, executor);
    }

    public String getString(String key) {
        for (ConfigContainer container : new ConfigContainer[] {activatedConfigsCache.value(),
                defaultConfigsCache.value()}) {
            if (container != null && container.getConfigs().has(key)) {
                return container.getConfigs().optString(key);
            }
        }
        return "";
    }
}
