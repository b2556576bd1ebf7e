// Stand-in for AndroidX's ActivityCompat, one of several copies.
package activityutil;

public class ActivityPermissions extends androidx.core.app.ActivityCompat {
}
