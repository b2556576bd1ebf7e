// Stand-in for Firebase Auth's token data of a signed-in user (a safe-parcel object whose fields the code does not read).
package user;

import android.os.Parcelable;

import parcel.SkippingCreator;

public final class TokenData {
    public static final Parcelable.Creator CREATOR = new SkippingCreator(TokenData::new, TokenData[]::new);
}
