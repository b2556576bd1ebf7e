// Stand-in for Firebase Remote Config's settings (fetch timeout, minimum fetch interval), under the
// repackaged short name the code uses.
package androidx.emoji2.text;

public final class z_2 {
    /** Fetch timeout in seconds. */
    public long a;
    /** Minimum fetch interval in seconds. */
    public long b;
}
