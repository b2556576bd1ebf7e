/*
 * Adapts one Play Integrity token request to an IntegrityChecker.IntegrityCallback: the same
 * object listens for both success and failure, and passes the token response or the exception,
 * with its stored callback, to IntegrityChecker's static onTokenSuccess or onTokenFailure.
 */
package com.quavivan.ram.myapp;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.integrity.IntegrityTokenResponse;

public final class IntegrityResultListener implements OnSuccessListener, OnFailureListener {

    public final IntegrityChecker.IntegrityCallback callback;

    public IntegrityResultListener(IntegrityChecker.IntegrityCallback callback) {
        this.callback = callback;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception e) {
        IntegrityChecker.onTokenFailure(callback, e);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object response) {
        // The listener is raw, so the result arrives as Object and is cast; the task it is
        // attached to must yield an IntegrityTokenResponse.
        IntegrityChecker.onTokenSuccess(callback, (IntegrityTokenResponse) response);
    }
}
