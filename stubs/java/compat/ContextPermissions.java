// Stand-in for AndroidX's ContextCompat (permission checks), one of several copies.
package compat;

public class ContextPermissions extends androidx.core.content.ContextCompat {
}
