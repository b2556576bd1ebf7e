// Stand-in for a Play services location parcelable: one activity transition.
package location;

import android.os.Parcelable;

import parcelable.ParcelCreator;

public final class TransitionEntry {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(22);

    public final int kind;
    public final int transition;

    public TransitionEntry(int kind, int transition) {
        this.kind = kind;
        this.transition = transition;
    }
}
