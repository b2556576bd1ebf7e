// Stand-in for Firebase Remote Config's ConfigMetadataClient: settings kept in preferences.
package l8;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConfigMetadata {
    public final SharedPreferences a;

    ConfigMetadata(Context context) {
        a = context.getSharedPreferences("frc_metadata", Context.MODE_PRIVATE);
    }
}
