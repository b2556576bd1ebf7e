package parcel;

import android.os.Parcelable;

/** A safe-parcel object whose fields nothing here reads. */
public final class EleventhExtension {
    public static final Parcelable.Creator CREATOR =
            new SkippingCreator(EleventhExtension::new, EleventhExtension[]::new);
}
