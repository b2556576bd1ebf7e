// Stand-in for Firebase Instance ID: the token is a random id made once and kept in the app's
// preferences.
package com.google.firebase.iid;

import android.content.SharedPreferences;

import c6.h_2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseInstanceId {
    public final h_2 b;

    public FirebaseInstanceId(h_2 app) {
        this.b = app;
    }

    public static FirebaseInstanceId getInstance(h_2 app) {
        return (FirebaseInstanceId) app.b(FirebaseInstanceId.class);
    }

    /** Checks the app's required options; the stand-in app has none. */
    public static void c(h_2 app) {
    }

    /** The instance id result (getInstanceId). */
    public synchronized Task<k7.f_2> e(String senderId) {
        SharedPreferences prefs = b.context.getSharedPreferences("firebase_instance_id", 0);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString("token", token).apply();
        }
        return Tasks.forResult(new k7.f_2(token));
    }
}
