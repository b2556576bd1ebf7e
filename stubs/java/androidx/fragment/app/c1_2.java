// Stand-in for AndroidX fragment's saved fragment state (its class name and id).
package androidx.fragment.app;

import android.os.Parcel;

public final class c1_2 {
    public final String a;
    public final String b;

    public c1_2(Parcel in) {
        a = in.readString();
        b = in.readString();
    }
}
