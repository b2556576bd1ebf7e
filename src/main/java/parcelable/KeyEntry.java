package parcelable;

import android.os.Parcelable;

/** Read by ParcelCreator type 6. */
public final class KeyEntry {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(6);

    public final KeyHandle handle;
    public final String first;
    public final String second;

    public KeyEntry(KeyHandle handle, String first, String second) {
        this.handle = handle;
        this.first = first;
        this.second = second;
    }
}
