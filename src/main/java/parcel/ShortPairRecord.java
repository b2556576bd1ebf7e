package parcel;

import android.os.Parcelable;

/** Read by TypedParcelCreator type 12. */
public final class ShortPairRecord {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(12);

    public final int number;
    public final short first;
    public final short second;

    public ShortPairRecord(int number, short first, short second) {
        this.number = number;
        this.first = first;
        this.second = second;
    }
}
