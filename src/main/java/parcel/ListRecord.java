package parcel;

import android.os.Parcelable;

import java.util.ArrayList;

/** Read by TypedParcelCreator type 10. */
public final class ListRecord {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(10);

    public final ArrayList records;

    public ListRecord(ArrayList records) {
        this.records = records;
    }
}
