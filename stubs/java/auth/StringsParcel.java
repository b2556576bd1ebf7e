// Stand-in for a Play services account-transfer parcelable, an authenticator's annotated data (it records which fields it was read with).
package auth;

import android.os.Parcelable;
import android.support.v4.media.ParcelableCreator;

import java.util.HashSet;

public final class StringsParcel {
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(25);

    public final HashSet fieldIds;
    public final int value;
    public final TripleParcel triple;
    public final String first;
    public final String second;
    public final String third;

    public StringsParcel(
            HashSet fieldIds,
            int value,
            TripleParcel triple,
            String first,
            String second,
            String third) {
        this.fieldIds = fieldIds;
        this.value = value;
        this.triple = triple;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
