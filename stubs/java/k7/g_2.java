// Stand-in for Firebase Instance ID's metadata helper under its short name.
package k7;

import android.content.Context;

import c6.h_2;

public final class g_2 {
    private g_2() {
    }

    /** The default sender id: the app's string resource gcm_defaultSenderId, or null. */
    public static String g(h_2 app) {
        Context context = app.context;
        int id = context.getResources().getIdentifier("gcm_defaultSenderId", "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }
}
