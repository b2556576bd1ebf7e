// Stand-in for a Play services account-transfer parcelable, an authenticator's transfer info (it records which fields it was read with).
package auth;

import android.app.PendingIntent;
import android.os.Parcelable;
import android.support.v4.media.ParcelableCreator;

import java.util.HashSet;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;

public final class TripleParcel {
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(26);

    public final HashSet fieldIds;
    public final int firstInt;
    public final String text;
    public final int secondInt;
    public final byte[] bytes;
    public final PendingIntent pendingIntent;
    public final DeviceMetaData deviceMetaData;

    public TripleParcel(
            HashSet fieldIds,
            int firstInt,
            String text,
            int secondInt,
            byte[] bytes,
            PendingIntent pendingIntent,
            DeviceMetaData deviceMetaData) {
        this.fieldIds = fieldIds;
        this.firstInt = firstInt;
        this.text = text;
        this.secondInt = secondInt;
        this.bytes = bytes;
        this.pendingIntent = pendingIntent;
        this.deviceMetaData = deviceMetaData;
    }
}
