// Stand-in for AndroidX fragment's saved launch record (who launched, request code).
package androidx.fragment.app;

import android.os.Parcelable;
import android.support.v4.media.a_2;

public final class t0_2 {
    public static final Parcelable.Creator CREATOR = new a_2(16);

    public String a;
    public int b;
}
