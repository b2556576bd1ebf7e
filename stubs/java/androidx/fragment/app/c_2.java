// Stand-in for AndroidX fragment's saved back-stack state (the ids of its fragments).
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.a_2;

import java.util.ArrayList;

public final class c_2 {
    public static final Parcelable.Creator CREATOR = new a_2(15);

    public final ArrayList<String> a;

    public c_2(Parcel in) {
        a = in.createStringArrayList();
    }
}
