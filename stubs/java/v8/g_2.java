// Stand-in for Gson's Excluder under its short name: the default excluder.
package v8;

public final class g_2 {
    /** Excluder.DEFAULT. */
    public static final g_2 c = new g_2();
}
