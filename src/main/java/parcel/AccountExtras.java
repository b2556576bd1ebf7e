package parcel;

import android.os.Parcelable;

/** A safe-parcel object whose fields nothing here reads. */
public final class AccountExtras {
    public static final Parcelable.Creator CREATOR =
            new SkippingCreator(AccountExtras::new, AccountExtras[]::new);
}
