package com.quavivan.ram.myapp;

import android.util.Log;

import com.google.android.play.core.integrity.IntegrityTokenResponse;

/**
 * Relays the outcome of a Play Integrity token request (see IntegrityResultListener) to its
 * callback, e.g. MenuActivity::sendToServer, which has the server judge the token.
 */
public class IntegrityChecker {

    public interface IntegrityCallback {
        void onToken(String token);
    }

    static void onTokenSuccess(IntegrityCallback callback, IntegrityTokenResponse response) {
        callback.onToken(response.token());
    }

    /**
     * Without a token there is nothing for the server to judge, so the failure is only logged.
     */
    static void onTokenFailure(IntegrityCallback callback, Exception e) {
        Log.e("IntegrityChecker", "Integrity token request failed", e);
    }
}
