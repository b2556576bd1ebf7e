package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.p0_2;

import java.util.function.IntFunction;
import java.util.function.Supplier;

/** Creator of the types whose fields nothing here reads: every field is skipped. */
public final class SkippingCreator implements Parcelable.Creator {
    private final Supplier<Object> factory;
    private final IntFunction<Object[]> arrays;

    public SkippingCreator(Supplier<Object> factory, IntFunction<Object[]> arrays) {
        this.factory = factory;
        this.arrays = arrays;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = p0_2.n0(parcel);
        while (parcel.dataPosition() < end) {
            p0_2.m0(parcel.readInt(), parcel);
        }
        p0_2.I(end, parcel);
        return factory.get();
    }

    @Override
    public Object[] newArray(int size) {
        return arrays.apply(size);
    }
}
