package parcel;

import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.TypedParcelCreator;

/** Read by TypedParcelCreator type 17. */
public final class BytesFlagRecord {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(17);

    public final byte[] bytes;
    public final boolean flag;

    public BytesFlagRecord(byte[] bytes, boolean flag) {
        this.bytes = bytes;
        this.flag = flag;
    }
}
