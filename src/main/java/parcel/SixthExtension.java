package parcel;

import android.os.Parcelable;

/** A safe-parcel object whose fields nothing here reads. */
public final class SixthExtension {
    public static final Parcelable.Creator CREATOR =
            new SkippingCreator(SixthExtension::new, SixthExtension[]::new);
}
