package parcelable;

import android.os.Parcelable;

/** Read by ParcelCreator type 4. */
public final class RegisterEntry {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(4);

    public final int version;
    public final String text;
    public final byte[] bytes;
    public final String extra;

    public RegisterEntry(int version, String text, byte[] bytes, String extra) {
        this.version = version;
        this.text = text;
        this.bytes = bytes;
        this.extra = extra;
    }
}
