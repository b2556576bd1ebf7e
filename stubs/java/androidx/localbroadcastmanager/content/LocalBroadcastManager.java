// Stand-in for AndroidX's LocalBroadcastManager: one per application; callers edit its receiver
// maps directly, and sendBroadcast delivers to the matching receivers on the main thread.
package androidx.localbroadcastmanager.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;

public final class LocalBroadcastManager {
    private static LocalBroadcastManager mInstance;
    private final Context mAppContext;
    /** Receiver to its records. */
    public final HashMap<BroadcastReceiver, ArrayList<ReceiverRecord>> mReceivers = new HashMap<>();
    /** Action to its records. */
    public final HashMap<String, ArrayList<ReceiverRecord>> mActions = new HashMap<>();

    private LocalBroadcastManager(Context context) {
        this.mAppContext = context;
    }

    /** The application's instance. */
    public static synchronized LocalBroadcastManager getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (mInstance == null || mInstance.mAppContext != application) {
            mInstance = new LocalBroadcastManager(application);
        }
        return mInstance;
    }

    /** Whether any receiver matched. */
    public boolean sendBroadcast(Intent intent) {
        ArrayList<ReceiverRecord> matched = new ArrayList<>();
        synchronized (mReceivers) {
            ArrayList<ReceiverRecord> records = mActions.get(intent.getAction());
            if (records != null) {
                for (ReceiverRecord record : records) {
                    if (!record.dead && record.filter.match(mAppContext.getContentResolver(), intent, false,
                            "LocalBroadcast") >= 0) {
                        matched.add(record);
                    }
                }
            }
        }
        for (ReceiverRecord record : matched) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!record.dead) {
                    record.receiver.onReceive(mAppContext, intent);
                }
            });
        }
        return !matched.isEmpty();
    }

    /** A registered receiver with its filter. */
    public static final class ReceiverRecord {
        public final IntentFilter filter;
        public final BroadcastReceiver receiver;
        /** Set once the receiver is unregistered. */
        public boolean dead;

        public ReceiverRecord(BroadcastReceiver receiver, IntentFilter filter) {
            this.filter = filter;
            this.receiver = receiver;
        }
    }
}
