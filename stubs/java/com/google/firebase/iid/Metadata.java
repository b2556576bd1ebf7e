// Stand-in for Firebase Instance ID's Metadata.
package com.google.firebase.iid;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public final class Metadata {
    private Metadata() {
    }

    /** The app's string resource gcm_defaultSenderId, or null. */
    public static String getDefaultSenderId(FirebaseApp app) {
        Context context = app.getApplicationContext();
        int id = context.getResources().getIdentifier("gcm_defaultSenderId", "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }
}
