// Stand-in for Google Analytics' service holder under its short name: one per application.
package com.google.android.gms.internal.gtm;

import android.content.Context;

public final class zzbx {
    private static zzbx instance;
    private final Context context;
    private final k3.c_2 analytics = new k3.c_2();

    private zzbx(Context context) {
        this.context = context;
    }

    public static synchronized zzbx zzg(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new zzbx(application);
        }
        return instance;
    }

    /** The GoogleAnalytics instance. */
    public k3.c_2 zzc() {
        return analytics;
    }
}
