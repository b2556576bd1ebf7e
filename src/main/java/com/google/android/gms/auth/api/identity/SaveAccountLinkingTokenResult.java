/*
 * Wraps the PendingIntent returned for saving an account-linking token; the constructor stores it
 * unchanged.
 */
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;

/** Read by ParcelableTypeCreator type 9. */
public final class SaveAccountLinkingTokenResult {
    public final PendingIntent pendingIntent;

    public SaveAccountLinkingTokenResult(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
