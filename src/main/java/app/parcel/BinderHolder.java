package app.parcel;

import android.os.IBinder;
import android.os.Parcelable;

/**
 * A single binder. Read by VariantParcelCreator variant 10 (field 2).
 */
public final class BinderHolder {

    public static final Parcelable.Creator<BinderHolder> CREATOR = new VariantParcelCreator(10);

    public final IBinder binder;

    public BinderHolder(IBinder binder) {
        this.binder = binder;
    }
}
