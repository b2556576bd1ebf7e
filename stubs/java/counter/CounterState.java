// Stand-in for a library view's saved state: the parent's state, then a number its creator reads.
package counter;

import android.os.Parcel;
import android.view.AbsSavedState;

public final class CounterState extends AbsSavedState {
    public int value;

    public CounterState(Parcel source) {
        super(source);
    }
}
