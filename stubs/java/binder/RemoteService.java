// Stand-in for the remote auth service interface (its calls go through the proxy's transactions).
package binder;

import android.os.IInterface;

public interface RemoteService extends IInterface {
}
