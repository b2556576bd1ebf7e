// Stand-in for a Maps SDK remote service proxy (built on the maps binder proxy base).
package binder;

import android.os.IBinder;

import com.google.android.gms.internal.maps.zza;

public final class ParcelService extends zza {
    public static final String DESCRIPTOR = "binder.ParcelService";

    public ParcelService(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
