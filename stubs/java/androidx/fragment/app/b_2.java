// Stand-in for AndroidX fragment's saved back-stack record (its operations and name).
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.a_2;

public final class b_2 {
    public static final Parcelable.Creator CREATOR = new a_2(14);

    public final int[] a;
    public final String b;

    public b_2(Parcel in) {
        a = in.createIntArray();
        b = in.readString();
    }
}
