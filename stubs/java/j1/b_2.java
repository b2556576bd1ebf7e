// Stand-in for LocalBroadcastManager under its short name: one per application; callers edit its
// receiver maps directly, and sendBroadcast delivers to the matching receivers on the main thread.
package j1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;

public final class b_2 {
    private static b_2 instance;
    private final Context context;
    /** Receiver to its records. */
    public final HashMap<BroadcastReceiver, ArrayList<a_2>> b = new HashMap<>();
    /** Action to its records. */
    public final HashMap<String, ArrayList<a_2>> c = new HashMap<>();

    private b_2(Context context) {
        this.context = context;
    }

    /** The application's instance (getInstance). */
    public static synchronized b_2 a(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new b_2(application);
        }
        return instance;
    }

    /** Whether any receiver matched. */
    public boolean sendBroadcast(Intent intent) {
        ArrayList<a_2> matched = new ArrayList<>();
        synchronized (b) {
            ArrayList<a_2> records = c.get(intent.getAction());
            if (records != null) {
                for (a_2 record : records) {
                    if (!record.d && record.a.match(context.getContentResolver(), intent, false, "LocalBroadcast") >= 0) {
                        matched.add(record);
                    }
                }
            }
        }
        for (a_2 record : matched) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!record.d) {
                    record.b.onReceive(context, intent);
                }
            });
        }
        return !matched.isEmpty();
    }
}
