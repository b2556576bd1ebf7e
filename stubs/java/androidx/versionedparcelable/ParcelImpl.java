// Stand-in for AndroidX's ParcelImpl (a parcelled wrapper of one value).
package androidx.versionedparcelable;

import android.os.Parcel;

public final class ParcelImpl {
    public final Object value;

    public ParcelImpl(Parcel in) {
        value = in.readValue(ParcelImpl.class.getClassLoader());
    }
}
