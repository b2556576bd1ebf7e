package parcel2;

import android.app.PendingIntent;

/** Read by ParcelableTypeCreator type 9. */
public final class ResolutionResult {
    public final PendingIntent pendingIntent;

    public ResolutionResult(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
