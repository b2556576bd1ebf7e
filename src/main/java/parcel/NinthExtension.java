package parcel;

import android.os.Parcelable;

/** A safe-parcel object whose fields nothing here reads. */
public final class NinthExtension {
    public static final Parcelable.Creator CREATOR =
            new SkippingCreator(NinthExtension::new, NinthExtension[]::new);
}
