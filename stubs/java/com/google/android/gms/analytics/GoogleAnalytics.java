// Stand-in for Google Analytics' GoogleAnalytics.
package com.google.android.gms.analytics;

import java.util.ArrayList;

public final class GoogleAnalytics {
    /** Static list of pending start-up actions; only read. */
    public static final ArrayList<Runnable> zzb = new ArrayList<>();

    /** A new tracker configured by an XML resource. */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
