package parcel;

import android.os.Parcelable;

/** A safe-parcel object whose fields nothing here reads. */
public final class FifthExtension {
    public static final Parcelable.Creator CREATOR =
            new SkippingCreator(FifthExtension::new, FifthExtension[]::new);
}
