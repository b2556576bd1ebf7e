// Stand-in for the Maps SDK's flag-byte helper (a tri-state byte to Boolean).
package com.google.android.gms.maps.internal;

public final class zza {
    private zza() {
    }

    /** A negative byte (-1) means the flag was never set. */
    public static Boolean zzb(byte b) {
        if (b < 0) {
            return null;
        }
        return b != 0;
    }
}
