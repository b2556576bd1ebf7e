// Stand-in for a Play services auth parcelable: a number, two flags and a long.
package auth;

import android.os.Parcelable;
import android.support.v4.media.ParcelableCreator;

public final class LongParcel {
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(27);

    public final int value;
    public final boolean firstFlag;
    public final long longValue;
    public final boolean secondFlag;

    public LongParcel(int value, boolean firstFlag, long longValue, boolean secondFlag) {
        this.value = value;
        this.firstFlag = firstFlag;
        this.longValue = longValue;
        this.secondFlag = secondFlag;
    }
}
