// Stand-in for a Play services account parcelable: one account change event.
package accounts;

import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.ParcelableTypeCreator;

public final class Metadata {
    public static final Parcelable.Creator CREATOR = new ParcelableTypeCreator(21);

    public final int field1;
    public final long field2;
    public final String field3;
    public final int field4;
    public final int field5;
    public final String field6;

    public Metadata(int field1, long field2, String field3, int field4, int field5, String field6) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
    }
}
