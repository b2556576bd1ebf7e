// Stand-in for Firebase Remote Config's "then nothing" step (the merged lambdas ending
// setDefaultsAsync and fetch): ends with null.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class NullResultContinuation implements SuccessContinuation<Object, Void> {
    /** The int names the call site; each ends the same way. */
    public NullResultContinuation(int site) {
    }

    @Override
    public Task<Void> then(Object result) {
        return Tasks.forResult(null);
    }
}
