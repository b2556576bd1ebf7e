// Stand-in for Firebase Messaging: keeps the subscribed topics in memory.
package com.google.firebase.messaging;

import c6.h_2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

public final class FirebaseMessaging {
    /** Static transport holder; only read. */
    public static x4.b_2 m;
    public final Set<String> topics = Collections.synchronizedSet(new TreeSet<>());
    /** Completes with this instance, on which topic changes are made. */
    public final Task<FirebaseMessaging> i = Tasks.forResult(this);

    public FirebaseMessaging(h_2 app) {
    }

    public static FirebaseMessaging getInstance(h_2 app) {
        return (FirebaseMessaging) app.b(FirebaseMessaging.class);
    }

    /** The default app's instance. */
    public static FirebaseMessaging c() {
        return getInstance(h_2.d());
    }
}
