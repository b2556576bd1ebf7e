// Stand-in for Play services' ConnectionResult as a Status carries it; the code reads none of its fields.
package errors;

import android.os.Parcelable;

import parcel.SkippingCreator;

public final class ErrorDetail {
    public static final Parcelable.Creator CREATOR = new SkippingCreator(ErrorDetail::new, ErrorDetail[]::new);
}
