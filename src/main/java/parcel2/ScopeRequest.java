package parcel2;

import android.os.Parcelable;

import java.util.ArrayList;

/** Read by ParcelableTypeCreator type 4. */
public final class ScopeRequest {
    public static final Parcelable.Creator CREATOR = new ParcelableTypeCreator(4);

    public final boolean field1;
    public final String field2;
    public final String field3;
    public final boolean field4;
    public final String field5;
    public final ArrayList field6;
    public final boolean field7;

    public ScopeRequest(
            boolean field1,
            String field2,
            String field3,
            boolean field4,
            String field5,
            ArrayList field6,
            boolean field7) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
    }
}
