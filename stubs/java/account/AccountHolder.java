// Stand-in for Firebase Auth's account (multi-factor) holder (a safe-parcel object whose fields the code does not read).
package account;

import android.os.Parcelable;

import parcel.SkippingCreator;

public final class AccountHolder {
    public static final Parcelable.Creator CREATOR = new SkippingCreator(AccountHolder::new, AccountHolder[]::new);
}
