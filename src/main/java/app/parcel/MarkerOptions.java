// Stand-in for the Maps SDK's MarkerOptions, carrying both the short and the readable member names.
package app.parcel;

import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.maps.model.BitmapDescriptor;

public class MarkerOptions {
    public LatLng position;
    public String title;
    public String snippet;
    public BitmapDescriptor icon;
    /** Title under its short name. */
    public String b;
    /** Icon under its short name. */
    public BitmapDescriptor d;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    /** Sets the position. */
    public MarkerOptions i(LatLng position) {
        return position(position);
    }
}
