// Stand-in for Play services' connection error detail (ConnectionResult as a safe-parcel object whose fields the code does not read).
package status;

import android.os.Parcelable;

import parcel.SkippingCreator;

public final class ErrorDetail {
    public static final Parcelable.Creator CREATOR = new SkippingCreator(ErrorDetail::new, ErrorDetail[]::new);
}
