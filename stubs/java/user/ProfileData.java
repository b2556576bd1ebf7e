// Stand-in for Firebase Auth's user profile entry (a safe-parcel object whose fields the code does not read).
package user;

import android.os.Parcelable;

import parcel.SkippingCreator;

public final class ProfileData {
    public static final Parcelable.Creator CREATOR = new SkippingCreator(ProfileData::new, ProfileData[]::new);
}
