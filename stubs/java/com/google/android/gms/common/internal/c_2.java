// Stand-in for Play services' BaseGmsClient.BaseOnConnectionFailedListener, under the repackaged name the code uses.
package com.google.android.gms.common.internal;

import callback.ErrorCallback;

public interface c_2 extends ErrorCallback {
}
