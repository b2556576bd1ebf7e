// Stand-in for AndroidX fragment's BackStackState (a saved back stack: the ids of its fragments).
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.ParcelableCreator;

import java.util.ArrayList;

public final class BackStackState {
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(15);

    public final ArrayList<String> mFragments;

    public BackStackState(Parcel in) {
        mFragments = in.createStringArrayList();
    }
}
