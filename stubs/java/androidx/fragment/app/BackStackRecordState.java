// Stand-in for AndroidX fragment's BackStackRecordState (a saved back-stack record: its operations and name).
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.ParcelableCreator;

public final class BackStackRecordState {
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(14);

    public final int[] mOps;
    public final String mName;

    public BackStackRecordState(Parcel in) {
        mOps = in.createIntArray();
        mName = in.readString();
    }
}
