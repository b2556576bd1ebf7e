// Stand-in for AndroidX's ContextCompat (permission checks), one of several copies.
package contexthelper;

public class ContextPermissions extends androidx.core.content.ContextCompat {
}
