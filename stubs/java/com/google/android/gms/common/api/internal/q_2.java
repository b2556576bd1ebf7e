// Stand-in for Play services' OnConnectionFailedListener, under the repackaged name the code uses.
package com.google.android.gms.common.api.internal;

import callback.ErrorCallback;

public interface q_2 extends ErrorCallback {
}
