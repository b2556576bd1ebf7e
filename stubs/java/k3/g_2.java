// Stand-in for Google Analytics' Tracker under its short name: keeps the fields set and every hit
// sent (the hit merged over those fields) in memory.
package k3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class g_2 {
    public final Map<String, String> fields = new HashMap<>();
    public final List<Map<String, String>> hits = new ArrayList<>();

    /** Sets a field (set). */
    public synchronized void p(String key, String value) {
        fields.put(key, value);
    }

    /** Sends a hit (send). */
    public synchronized void c(Map<String, String> hit) {
        Map<String, String> sent = new HashMap<>(fields);
        sent.putAll(hit);
        hits.add(sent);
    }
}
