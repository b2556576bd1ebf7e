// Stand-in for Play services' GoogleApiAvailability under its short name: services are available.
package v3;

import android.content.Context;

public final class e_2 {
    public static final e_2 d = new e_2();

    /** isGooglePlayServicesAvailable: 0 (SUCCESS). */
    public int c(Context context, int minimumVersion) {
        return 0;
    }
}
