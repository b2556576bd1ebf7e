package android.support.v4.media;

import android.os.Parcel;

/** A browsable or playable media item: its flags and its description (ParcelableCreator type 0). */
public final class MediaBrowserCompat$MediaItem {
    public final int flags;
    public final MediaDescriptionCompat description;

    public MediaBrowserCompat$MediaItem(Parcel in) {
        flags = in.readInt();
        description = (MediaDescriptionCompat) new ParcelableCreator(1).createFromParcel(in);
    }
}
