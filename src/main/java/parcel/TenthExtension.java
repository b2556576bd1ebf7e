package parcel;

import android.os.Parcelable;

/** A safe-parcel object whose fields nothing here reads. */
public final class TenthExtension {
    public static final Parcelable.Creator CREATOR =
            new SkippingCreator(TenthExtension::new, TenthExtension[]::new);
}
