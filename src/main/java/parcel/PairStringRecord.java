package parcel;

import android.os.Parcelable;

/** Read by TypedParcelCreator type 7. */
public final class PairStringRecord {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(7);

    public final String first;
    public final String second;

    public PairStringRecord(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
