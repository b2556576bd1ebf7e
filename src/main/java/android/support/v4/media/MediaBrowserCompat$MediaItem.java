package android.support.v4.media;

import android.os.Parcel;

/** A browsable or playable media item: its flags and its description (a_2 type 0). */
public final class MediaBrowserCompat$MediaItem {
    public final int flags;
    public final MediaDescriptionCompat description;

    public MediaBrowserCompat$MediaItem(Parcel in) {
        flags = in.readInt();
        description = (MediaDescriptionCompat) new a_2(1).createFromParcel(in);
    }
}
