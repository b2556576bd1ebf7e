// Stand-in for a Play services location parcelable: one entry of SleepSegmentRequest's preferred sleep window (four ints).
package location;

import android.os.Parcelable;

import com.google.android.gms.fido.u2f.api.common.ParcelCreator;

public final class EventRecord {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(20);

    public final int first;
    public final int second;
    public final int third;
    public final int fourth;

    public EventRecord(int first, int second, int third, int fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
