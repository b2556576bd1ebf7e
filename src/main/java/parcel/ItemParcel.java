package parcel;

import android.os.Parcelable;

/** A safe-parcel object whose fields nothing here reads. */
public final class ItemParcel {
    public static final Parcelable.Creator CREATOR =
            new SkippingCreator(ItemParcel::new, ItemParcel[]::new);
}
