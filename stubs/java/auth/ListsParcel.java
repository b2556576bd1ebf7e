// Stand-in for a Play services account-transfer parcelable, the transfer progress: a version and five account-type lists (registered, in progress, success, failed, escrowed).
package auth;

import android.os.Parcelable;
import android.support.v4.media.ParcelableCreator;

import java.util.ArrayList;

public final class ListsParcel {
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(24);

    public final int value;
    public final ArrayList first;
    public final ArrayList second;
    public final ArrayList third;
    public final ArrayList fourth;
    public final ArrayList fifth;

    public ListsParcel(
            int value,
            ArrayList first,
            ArrayList second,
            ArrayList third,
            ArrayList fourth,
            ArrayList fifth) {
        this.value = value;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
