package parcel;

import android.os.Parcelable;

/** Read by TypedParcelCreator's default type (any number outside 0 to 28). */
public final class SingleStringRecord {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(29);

    public final String value;

    public SingleStringRecord(String value) {
        this.value = value;
    }
}
