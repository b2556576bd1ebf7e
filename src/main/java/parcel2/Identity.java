package parcel2;

import android.os.Parcelable;

/** Read by ParcelableTypeCreator type 13. */
public final class Identity {
    public static final Parcelable.Creator CREATOR = new ParcelableTypeCreator(13);

    public final String field1;
    public final String field2;

    public Identity(String field1, String field2) {
        this.field1 = field1;
        this.field2 = field2;
    }
}
