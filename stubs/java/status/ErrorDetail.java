// Stand-in for Play services' ConnectionResult as a safe-parcel object (in a Status or a sign-in response); the code reads none of its fields.
package status;

import android.os.Parcelable;

import parcel.SkippingCreator;

public final class ErrorDetail {
    public static final Parcelable.Creator CREATOR = new SkippingCreator(ErrorDetail::new, ErrorDetail[]::new);
}
