// Stand-in for a view's saved state holding one optional Integer after the parent state.
package values;

import android.os.Parcel;
import android.view.AbsSavedState;

public final class ValueParcel extends AbsSavedState {
    public Integer value;

    public ValueParcel(Parcel source) {
        super(source);
    }
}
