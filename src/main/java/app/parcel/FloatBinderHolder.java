package app.parcel;

import android.os.IBinder;

/**
 * An int, a binder and an optional float. Read by VariantParcelCreator variant 2 (fields 2 to 4).
 */
public final class FloatBinderHolder {

    public final int type;

    public final IBinder binder;

    public final Float value;

    public FloatBinderHolder(int type, IBinder binder, Float value) {
        this.type = type;
        this.binder = binder;
        this.value = value;
    }
}
