// Stand-in for the client-side proxy of the remote auth service.
package binder;

import android.os.IBinder;

import com.google.android.gms.internal.auth.zza;

public final class RemoteServiceProxy extends zza implements RemoteService {
    public static final String DESCRIPTOR = "binder.RemoteService";

    public RemoteServiceProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
