// Stand-in for AndroidX media's MediaSessionCompat.ResultReceiverWrapper (a parcelled ResultReceiver).
package android.support.v4.media.session;

import android.os.ResultReceiver;

public final class MediaSessionCompat$ResultReceiverWrapper {
    public ResultReceiver mResultReceiver;
}
