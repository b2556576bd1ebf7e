package parcel2;

import android.app.PendingIntent;

/** Read by ParcelableTypeCreator type 11. */
public final class AuthIntentResult {
    public final PendingIntent pendingIntent;

    public AuthIntentResult(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
