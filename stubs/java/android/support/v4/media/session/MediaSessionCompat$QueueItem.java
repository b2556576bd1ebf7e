// Stand-in for AndroidX media's MediaSessionCompat.QueueItem (a queue entry: description and id).
package android.support.v4.media.session;

import android.media.MediaDescription;
import android.os.Parcel;

public final class MediaSessionCompat$QueueItem {
    public final MediaDescription description;
    public final long id;

    public MediaSessionCompat$QueueItem(Parcel in) {
        description = MediaDescription.CREATOR.createFromParcel(in);
        id = in.readLong();
    }
}
