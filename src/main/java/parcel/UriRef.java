package parcel;

import android.os.Parcelable;

/** A safe-parcel object whose fields nothing here reads. */
public final class UriRef {
    public static final Parcelable.Creator CREATOR =
            new SkippingCreator(UriRef::new, UriRef[]::new);
}
