// Stand-in for AndroidX's ActivityCompat, one of several copies.
package activityhelper;

import android.app.Activity;

public class PermissionRequests extends androidx.core.app.ActivityCompat {
    public static boolean shouldShowRationale(Activity activity, String permission) {
        return shouldShowRequestPermissionRationale(activity, permission);
    }
}
