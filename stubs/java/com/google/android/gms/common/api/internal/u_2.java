// Stand-in for Play services' RemoteCall (a call run against a connected client), under the repackaged name the code uses.
package com.google.android.gms.common.api.internal;

public interface u_2 {
    void accept(Object client, Object taskCompletionSource);
}
