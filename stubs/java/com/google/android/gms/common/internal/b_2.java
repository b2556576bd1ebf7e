// Stand-in for Play services' BaseGmsClient.BaseConnectionCallbacks, under the repackaged name the code uses.
package com.google.android.gms.common.internal;

import android.os.Bundle;

public interface b_2 {
    void f(Bundle connectionHint);

    void b(int cause);
}
