// Stand-in for Play services' BaseImplementation and its ApiMethodImpl (one API call and its result).
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class BaseImplementation {
    public abstract static class ApiMethodImpl {
        /** The delivered result; null until the call (or its callback) sets it. */
        public volatile Result result;

        /** The API and its client matter only where a client runs the call; here doExecute is called directly. */
        protected ApiMethodImpl(Api api, GoogleApiClient client) {
        }

        protected abstract Result createFailedResult(Status status);

        protected abstract void doExecute(Api.Client client);

        public final void setResult(Result result) {
            this.result = result;
        }
    }
}
