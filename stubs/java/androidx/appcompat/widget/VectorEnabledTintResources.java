// Stand-in for AppCompat's VectorEnabledTintResources: the compat-vector flag holder.
package androidx.appcompat.widget;

public final class VectorEnabledTintResources {
    /** The compat-vector flag; the app reads it as an int. */
    public static int sCompatVectorFromResourcesEnabled;

    private VectorEnabledTintResources() {
    }
}
