// Stand-in for the Maps SDK's BitmapDescriptorFactory and CameraUpdateFactory (a second copy of c4.d_2).
package c4;

import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.maps.CameraUpdate;

public final class CameraUpdateHelper {
    private CameraUpdateHelper() {
    }

    /** A marker icon from a drawable resource. */
    public static com.google.android.gms.maps.model.BitmapDescriptor o(int resourceId) {
        return new com.google.android.gms.maps.model.BitmapDescriptor(resourceId);
    }

    /** A camera move to a point and zoom. */
    public static CameraUpdate r(LatLng target, float zoom) {
        return d_2.r(target, zoom);
    }
}
