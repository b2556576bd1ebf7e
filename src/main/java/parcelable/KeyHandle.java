package parcelable;

import android.os.Parcelable;

import java.util.ArrayList;

import com.google.android.gms.fido.common.Transport;

/** Read by ParcelCreator type 2. */
public final class KeyHandle {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(2);

    public final int version;
    public final byte[] bytes;
    public final String text;
    public final ArrayList<Transport> transports;

    public KeyHandle(int version, byte[] bytes, String text, ArrayList<Transport> transports) {
        this.version = version;
        this.bytes = bytes;
        this.text = text;
        this.transports = transports;
    }
}
