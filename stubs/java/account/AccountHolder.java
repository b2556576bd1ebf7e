// Stand-in for Firebase Auth's account (multi-factor) holder (a safe-parcel object whose fields the code does not read).
package account;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.p0_2;

public final class AccountHolder {
    public static final Parcelable.Creator<AccountHolder> CREATOR = new Parcelable.Creator<AccountHolder>() {
        @Override
        public AccountHolder createFromParcel(Parcel parcel) {
            // The code reads none of this type's fields, so every field is skipped.
            int end = p0_2.n0(parcel);
            while (parcel.dataPosition() < end) {
                p0_2.m0(parcel.readInt(), parcel);
            }
            p0_2.I(end, parcel);
            return new AccountHolder();
        }

        @Override
        public AccountHolder[] newArray(int size) {
            return new AccountHolder[size];
        }
    };
}
