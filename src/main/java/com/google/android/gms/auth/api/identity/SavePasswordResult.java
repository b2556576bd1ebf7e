/*
 * Wraps the PendingIntent returned by a save-password request; it is stored as given, without
 * checks.
 */
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;

/** Read by ParcelableTypeCreator type 11. */
public final class SavePasswordResult {
    public final PendingIntent pendingIntent;

    public SavePasswordResult(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
