// Stand-in for Play services' BaseImplementation.ApiMethodImpl (one API call and its result), under the
// repackaged name the code uses.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.b_2;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.q_2;
import com.google.android.gms.common.api.u_2;

public abstract class d_2 {
    /** The delivered result; null until the call (or its callback) sets it. */
    public volatile u_2 result;

    /** The API and its client matter only where a client runs the call; here doExecute is called directly. */
    protected d_2(i_2 api, q_2 client) {
    }

    protected abstract u_2 createFailedResult(Status status);

    protected abstract void doExecute(b_2 client);

    public final void setResult(u_2 result) {
        this.result = result;
    }
}
