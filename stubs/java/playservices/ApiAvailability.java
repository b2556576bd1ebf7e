// Stand-in for Play services' GoogleApiAvailability (a second copy of v3.e_2).
package playservices;

import android.content.Context;

public final class ApiAvailability {
    public static final ApiAvailability INSTANCE = new ApiAvailability();

    public int isAvailable(Context context, int minimumVersion) {
        return v3.e_2.d.c(context, minimumVersion);
    }
}
