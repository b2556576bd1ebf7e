// Stand-in for AndroidX fragment's FragmentManager.LaunchedFragmentInfo (who launched, request code).
package androidx.fragment.app;

import android.os.Parcelable;
import android.support.v4.media.ParcelableCreator;

public final class FragmentManager$LaunchedFragmentInfo {
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(16);

    public String mWho;
    public int mRequestCode;
}
