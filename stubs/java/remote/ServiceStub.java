// Stand-in for a Play services remote service proxy built on the base binder proxy.
package remote;

import android.os.IBinder;

import com.google.android.gms.internal.base.zaa;

public final class ServiceStub extends zaa {
    public static final String DESCRIPTOR = "remote.ServiceStub";

    public ServiceStub(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
