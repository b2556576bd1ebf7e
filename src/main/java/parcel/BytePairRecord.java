package parcel;

import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.TypedParcelCreator;

/** Read by TypedParcelCreator type 16. */
public final class BytePairRecord {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(16);

    public final byte[] first;
    public final byte[] second;

    public BytePairRecord(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }
}
