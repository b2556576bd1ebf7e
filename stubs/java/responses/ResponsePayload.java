// Stand-in for a Play services parcelable: a response payload (version, code, resolution, extras, bytes).
package responses;

import android.app.PendingIntent;
import android.os.Bundle;

public final class ResponsePayload {
    public final int field1000;
    public final int field1;
    public final PendingIntent pendingIntent;
    public final int field3;
    public final Bundle bundle;
    public final byte[] bytes;

    public ResponsePayload(
            int field1000,
            int field1,
            PendingIntent pendingIntent,
            int field3,
            Bundle bundle,
            byte[] bytes) {
        this.field1000 = field1000;
        this.field1 = field1;
        this.pendingIntent = pendingIntent;
        this.field3 = field3;
        this.bundle = bundle;
        this.bytes = bytes;
    }
}
