// Stand-in for Play services' measurement logger callback.
package com.google.android.gms.internal.measurement;

import java.util.List;

public interface zzv {
    void zza(zzs level, String message, List args, boolean shouldThrottle, boolean throwOnEnabled);
}
