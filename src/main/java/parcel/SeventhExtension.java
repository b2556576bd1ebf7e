package parcel;

import android.os.Parcelable;

/** A safe-parcel object whose fields nothing here reads. */
public final class SeventhExtension {
    public static final Parcelable.Creator CREATOR =
            new SkippingCreator(SeventhExtension::new, SeventhExtension[]::new);
}
