package parcel;

import android.os.Parcelable;

/** Read by TypedParcelCreator type 8. */
public final class FlagRecord {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(8);

    public final boolean flag;

    public FlagRecord(boolean flag) {
        this.flag = flag;
    }
}
