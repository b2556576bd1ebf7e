// Stand-in for Play services' ConnectionCallbacks (connected / suspended), under the repackaged name the code uses.
package com.google.android.gms.common.api.internal;

public interface g_2 {
    void g();

    void b(int cause);
}
