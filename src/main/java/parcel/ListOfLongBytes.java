package parcel;

import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.TypedParcelCreator;

import java.util.ArrayList;

/** Read by TypedParcelCreator type 26. */
public final class ListOfLongBytes {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(26);

    public final ArrayList records;

    public ListOfLongBytes(ArrayList records) {
        this.records = records;
    }
}
