// Stand-in for Play services' AbstractSafeParcelable (a Parcelable base for safe-parcel types).
package w3;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
