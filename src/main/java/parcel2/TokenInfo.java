package parcel2;

import android.os.Parcelable;

/** Read by ParcelableTypeCreator type 6. */
public final class TokenInfo {
    public static final Parcelable.Creator CREATOR = new ParcelableTypeCreator(6);

    public final boolean field1;
    public final byte[] bytes;
    public final String field3;

    public TokenInfo(boolean field1, byte[] bytes, String field3) {
        this.field1 = field1;
        this.bytes = bytes;
        this.field3 = field3;
    }
}
