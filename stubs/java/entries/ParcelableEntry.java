// Stand-in for a library parcelable entry: a key and its value.
package entries;

import android.os.Parcel;

public final class ParcelableEntry {
    public final String key;
    public final Object value;

    public ParcelableEntry(Parcel in) {
        key = in.readString();
        value = in.readValue(ParcelableEntry.class.getClassLoader());
    }
}
