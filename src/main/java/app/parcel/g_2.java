package app.parcel;

import android.os.Parcelable;

import com.google.android.gms.maps.model.BitmapDescriptor;

/**
 * A style: a string, an optional wrapped binder and two ints. Read by VariantParcelCreator
 * variant 4, which fills the fields.
 */
public final class g_2 {

    public static final Parcelable.Creator<g_2> CREATOR = new VariantParcelCreator(4);

    public String a;

    public BitmapDescriptor b;

    public int c;

    public int d;
}
