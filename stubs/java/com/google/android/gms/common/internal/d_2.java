// Stand-in for Play services' BaseGmsClient.ConnectionProgressReportCallbacks, under the repackaged name the code uses.
package com.google.android.gms.common.internal;

import connection.ErrorDetail;

public interface d_2 {
    void e(ErrorDetail result);
}
