package app.parcel;

import android.os.Parcelable;

import com.google.android.gms.fido.u2f.api.common.ParcelCreator;

/**
 * A float, two ints, a flag and an optional BinderHolder. Read by ParcelCreator's default branch
 * (fields 2 to 6).
 */
public final class ValueHolder {

    public static final Parcelable.Creator<ValueHolder> CREATOR = new ParcelCreator(29);

    public final float width;

    public final int first;

    public final int second;

    public final boolean flag;

    public final BinderHolder holder;

    public ValueHolder(float width, int first, int second, boolean flag, BinderHolder holder) {
        this.width = width;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.holder = holder;
    }
}
