// Stand-in for Google Analytics' service holder: one per application.
package com.google.android.gms.internal.gtm;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;

public final class zzbx {
    private static zzbx instance;
    private final Context context;
    private final GoogleAnalytics analytics = new GoogleAnalytics();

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
    public GoogleAnalytics zzc() {
        return analytics;
    }
}
