// Stand-in for Firebase Auth's user metadata (two timestamps).
package user;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.p0_2;

public final class TimestampPair {
    public static final Parcelable.Creator<TimestampPair> CREATOR = new Parcelable.Creator<TimestampPair>() {
        @Override
        public TimestampPair createFromParcel(Parcel parcel) {
            int end = p0_2.n0(parcel);
            long first = 0;
            long second = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 1:
                        first = p0_2.h0(header, parcel);
                        break;
                    case 2:
                        second = p0_2.h0(header, parcel);
                        break;
                    default:
                        p0_2.m0(header, parcel);
                }
            }
            p0_2.I(end, parcel);
            return new TimestampPair(first, second);
        }

        @Override
        public TimestampPair[] newArray(int size) {
            return new TimestampPair[size];
        }
    };

    public final long first;
    public final long second;

    public TimestampPair(long first, long second) {
        this.first = first;
        this.second = second;
    }
}
