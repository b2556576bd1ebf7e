// Stand-in for AppCompat's AppCompatSpinner.SavedState: the parent's state, then the flag its creator reads.
package androidx.appcompat.widget;

import android.os.Parcel;
import android.view.AbsSavedState;

public final class AppCompatSpinner$SavedState extends AbsSavedState {
    public boolean mShowDropdown;

    public AppCompatSpinner$SavedState(Parcel source) {
        super(source);
    }
}
