/*
 * Builds a fixed object from a SafeParcel-framed parcel and discards the parcel's contents.
 * createFromParcel reads the object header to find where the object ends, skips every field up to
 * that end and checks that the position landed exactly there. It then returns whatever the factory
 * supplies.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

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
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            // Each field starts with its header int, which skipUnknownField uses to jump over that
            // field's payload.
            SafeParcelReader.skipUnknownField(parcel.readInt(), parcel);
        }
        SafeParcelReader.ensureAtEnd(end, parcel);
        return factory.get();
    }

    @Override
    public Object[] newArray(int size) {
        return arrays.apply(size);
    }
}
