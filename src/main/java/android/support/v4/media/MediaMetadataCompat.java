package android.support.v4.media;

import android.os.Bundle;
import android.os.Parcel;

/** A media item's metadata, kept as a bundle (ParcelableCreator type 2). */
public final class MediaMetadataCompat {
    public final Bundle bundle;

    public MediaMetadataCompat(Parcel in) {
        bundle = in.readBundle(MediaMetadataCompat.class.getClassLoader());
    }
}
