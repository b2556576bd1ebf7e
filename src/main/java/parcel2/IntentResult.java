package parcel2;

import android.app.PendingIntent;

/** Read by ParcelableTypeCreator type 1. */
public final class IntentResult {
    public final PendingIntent pendingIntent;

    public IntentResult(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
