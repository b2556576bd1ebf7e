// Stand-in for Google Analytics' HitBuilders under its short name.
package k3;

import java.util.HashMap;
import java.util.Map;

public final class d_2 {
    /** The int picks the builder of the merged class; 1 (screen view) is the only one used. */
    public d_2(int kind) {
    }

    /** The screen-view hit (build). */
    public Map<String, String> a() {
        Map<String, String> hit = new HashMap<>();
        hit.put("&t", "screenview");
        return hit;
    }
}
