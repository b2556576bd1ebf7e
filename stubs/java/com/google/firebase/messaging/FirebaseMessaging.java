// Stand-in for Firebase Messaging: keeps the subscribed topics in memory.
package com.google.firebase.messaging;

import com.google.android.datatransport.TransportFactory;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

public final class FirebaseMessaging {
    /** Only read. */
    public static TransportFactory transportFactory;
    public final Set<String> topics = Collections.synchronizedSet(new TreeSet<>());
    /** Completes with this instance, which keeps the topics (the real one's TopicsSubscriber). */
    public final Task<FirebaseMessaging> topicsSubscriberTask = Tasks.forResult(this);

    public FirebaseMessaging(FirebaseApp app) {
    }

    public static FirebaseMessaging getInstance(FirebaseApp app) {
        return app.get(FirebaseMessaging.class);
    }

    /** The default app's instance. */
    public static FirebaseMessaging getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }
}
