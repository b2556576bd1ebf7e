// Stand-in for AndroidX core's NestedScrollView.SavedState: the parent's state, then the scroll position its creator reads.
package androidx.core.widget;

import android.os.Parcel;
import android.view.AbsSavedState;

public final class NestedScrollView$SavedState extends AbsSavedState {
    public int scrollPosition;

    public NestedScrollView$SavedState(Parcel source) {
        super(source);
    }
}
