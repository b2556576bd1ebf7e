package parcel2;

import android.os.Parcelable;

/** Read by ParcelableTypeCreator type 7. */
public final class FlagState {
    public static final Parcelable.Creator CREATOR = new ParcelableTypeCreator(7);

    public final boolean field1;

    public FlagState(boolean field1) {
        this.field1 = field1;
    }
}
