package parcel;

import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.TypedParcelCreator;

/** Read by TypedParcelCreator type 25. */
public final class LongBytesRecord {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(25);

    public final long longValue;
    public final byte[] first;
    public final byte[] second;
    public final byte[] third;

    public LongBytesRecord(long longValue, byte[] first, byte[] second, byte[] third) {
        this.longValue = longValue;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
