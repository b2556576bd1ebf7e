// Stand-in for the Maps SDK's RuntimeRemoteException, under the repackaged name the code uses.
package androidx.datastore.preferences.protobuf;

import android.os.RemoteException;

public final class u1_2 extends RuntimeException {
    public u1_2(RemoteException cause) {
        super(cause);
    }
}
