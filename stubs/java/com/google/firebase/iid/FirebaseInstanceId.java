// Stand-in for Firebase Instance ID: the token is a random id made once and kept in the app's
// preferences.
package com.google.firebase.iid;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

public final class FirebaseInstanceId {
    public final FirebaseApp app;

    public FirebaseInstanceId(FirebaseApp app) {
        this.app = app;
    }

    public static FirebaseInstanceId getInstance(FirebaseApp app) {
        return app.get(FirebaseInstanceId.class);
    }

    /** Checks the app's required options; the stand-in app has none. */
    public static void checkRequiredFirebaseOptions(FirebaseApp app) {
    }

    /** The instance id result for a sender. */
    public synchronized Task<InstanceIdResultImpl> getInstanceId(String senderId) {
        SharedPreferences prefs = app.getApplicationContext().getSharedPreferences("firebase_instance_id", 0);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString("token", token).apply();
        }
        return Tasks.forResult(new InstanceIdResultImpl(token));
    }
}
