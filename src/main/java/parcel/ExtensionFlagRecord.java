package parcel;

import android.os.Parcelable;

/** Read by TypedParcelCreator type 27. */
public final class ExtensionFlagRecord {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(27);

    public final boolean flag;

    public ExtensionFlagRecord(boolean flag) {
        this.flag = flag;
    }
}
