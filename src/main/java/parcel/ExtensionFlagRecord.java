package parcel;

import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.TypedParcelCreator;

/** Read by TypedParcelCreator type 27. */
public final class ExtensionFlagRecord {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(27);

    public final boolean flag;

    public ExtensionFlagRecord(boolean flag) {
        this.flag = flag;
    }
}
