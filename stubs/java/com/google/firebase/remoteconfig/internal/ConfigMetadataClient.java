// Stand-in for Firebase Remote Config's ConfigMetadataClient: settings kept in preferences.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConfigMetadataClient {
    public final SharedPreferences frcMetadata;

    ConfigMetadataClient(Context context) {
        frcMetadata = context.getSharedPreferences("frc_metadata", Context.MODE_PRIVATE);
    }
}
