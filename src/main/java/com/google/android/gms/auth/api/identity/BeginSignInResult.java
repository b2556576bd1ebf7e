/*
 * Wraps the PendingIntent a begin-sign-in call returns; the constructor stores it as given, with
 * no null check.
 */
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;

/** Read by ParcelableTypeCreator type 1. */
public final class BeginSignInResult {
    public final PendingIntent pendingIntent;

    public BeginSignInResult(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
