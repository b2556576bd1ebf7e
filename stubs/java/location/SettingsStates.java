// Stand-in for a Play services location parcelable: the location-settings states.
package location;

import android.os.Parcelable;

import parcelable.ParcelCreator;

public final class SettingsStates {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(17);

    public final boolean first;
    public final boolean second;
    public final boolean third;
    public final boolean fourth;
    public final boolean fifth;
    public final boolean sixth;

    public SettingsStates(
            boolean first,
            boolean second,
            boolean third,
            boolean fourth,
            boolean fifth,
            boolean sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
}
