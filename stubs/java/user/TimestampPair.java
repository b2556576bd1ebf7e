// Stand-in for Firebase Auth's user metadata (two timestamps).
package user;

import android.os.Parcelable;

import app.parcel.VariantParcelCreator;

public final class TimestampPair {
    /** The library's own reader: VariantParcelCreator's default variant reads fields 1 and 2. */
    public static final Parcelable.Creator CREATOR = new VariantParcelCreator(29);

    public final long first;
    public final long second;

    public TimestampPair(long first, long second) {
        this.first = first;
        this.second = second;
    }
}
