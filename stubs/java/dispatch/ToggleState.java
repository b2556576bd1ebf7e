// Stand-in for a library view's saved state: the parent's state, then a flag its creator reads.
package dispatch;

import android.os.Parcel;
import android.view.AbsSavedState;

public final class ToggleState extends AbsSavedState {
    public boolean flag;

    public ToggleState(Parcel source) {
        super(source);
    }
}
