package parcel2;

import android.os.Parcelable;

/** Read by ParcelableTypeCreator type 5. */
public final class SessionInfo {
    public static final Parcelable.Creator CREATOR = new ParcelableTypeCreator(5);

    public final String field2;
    public final boolean field1;

    public SessionInfo(String field2, boolean field1) {
        this.field2 = field2;
        this.field1 = field1;
    }
}
