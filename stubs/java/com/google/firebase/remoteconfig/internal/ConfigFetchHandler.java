// Stand-in for Firebase Remote Config's ConfigFetchHandler. There is no server: a fetch finds
// nothing newer than the fetched cache already holds.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class ConfigFetchHandler {
    /** 12 hours. */
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;
    public final Executor executor;
    public final ConfigMetadataClient frcMetadata;
    public final Map<String, String> customHttpHeaders = new HashMap<>();
    public final ConfigCacheClient fetchedConfigsCache = new ConfigCacheClient();

    public ConfigFetchHandler(Context context, Executor executor) {
        this.executor = executor;
        this.frcMetadata = new ConfigMetadataClient(context);
    }
}
