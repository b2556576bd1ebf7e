package parcel;

import android.os.Parcelable;

/** Read by TypedParcelCreator type 15. */
public final class BoolRecord {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(15);

    public final boolean flag;

    public BoolRecord(boolean flag) {
        this.flag = flag;
    }
}
