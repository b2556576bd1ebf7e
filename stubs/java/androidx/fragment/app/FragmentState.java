// Stand-in for AndroidX fragment's FragmentState (a saved fragment: its class name and id).
package androidx.fragment.app;

import android.os.Parcel;

public final class FragmentState {
    public final String mClassName;
    public final String mWho;

    public FragmentState(Parcel in) {
        mClassName = in.readString();
        mWho = in.readString();
    }
}
