// Stand-in for Google Analytics' GoogleAnalytics under its short name.
package k3;

import java.util.ArrayList;

public final class c_2 {
    /** Static list of pending start-up actions; only read. */
    public static final ArrayList<Runnable> j = new ArrayList<>();

    /** A new tracker configured by an XML resource (newTracker). */
    public g_2 i(int configResId) {
        return new g_2();
    }
}
